package cn.torbeno.www.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 *  微信开放平台回调
 */
public class WXEntryActivity extends AbsWXCallbackActivity {

}
