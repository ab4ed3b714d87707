package io.dcloud.feature.payment.weixin;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * Stand-in for the WeChat SDK's payment callback activity (payment is not rebuilt): it takes the
 * intent WeChat sends and finishes, passing nothing as paid.
 */
public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
