/*
 * Receives the results of WeChat payments through the DCloud payment callback base.
 */
package cn.torbeno.www.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
