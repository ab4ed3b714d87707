package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's open-platform callback activity (sign-in and share are not
 * rebuilt): it takes the intent WeChat sends and finishes.
 */
public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes without handing the intent to any WeChat API handler, where uni-app's activity
        // passes it on first.
        finish();
    }
}
