/*
 * Checks both WeChat callback activities. An explicit intent for cn.torbeno.www must resolve to a
 * manifest entry, that entry must be exported so another app can start it, and the activity must
 * finish during setup.
 */
package cn.torbeno.www.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {

    @Test
    public void weChatOpensBothCallbacksByName() throws Exception {
        for (String name : new String[]{"WXEntryActivity", "WXPayEntryActivity"}) {
            Intent intent = new Intent().setClassName("cn.torbeno.www", "cn.torbeno.www.wxapi." + name);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo;
            assertTrue(info.exported);
            // Builds the class named by the resolved entry, so what runs is whatever class the
            // manifest maps the name to.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            assertTrue(activity.isFinishing());
        }
    }
}
