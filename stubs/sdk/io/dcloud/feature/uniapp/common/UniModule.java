package io.dcloud.feature.uniapp.common;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the uni-app runtime's module base class; the runtime itself, the host that loads
 * the module, is not rebuilt. The host attaches the page's SDK instance, whose contexts are the
 * page's Activity.
 */
public class UniModule {
    public SDKInstance mUniSDKInstance;
    public SDKInstance mWXSDKInstance;

    /** What the host does when it loads the module onto a page. */
    public void attach(SDKInstance instance) {
        mUniSDKInstance = instance;
        mWXSDKInstance = instance;
    }

    /** A page of the host. */
    public static class SDKInstance {
        private final Activity page;

        public SDKInstance(Activity page) {
            this.page = page;
        }

        public Context getContext() {
            return page;
        }

        public Context getUIContext() {
            return page;
        }
    }
}
