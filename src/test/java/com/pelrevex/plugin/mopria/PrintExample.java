/*
 * Runs the plugin on the JVM as the uni-app host would. host attaches a PrintPdfModule to a
 * Robolectric activity, calls managerPrint, launches by hand the activity the module asked for,
 * and pumps the main looper until the callback reports the end. print feeds it the options system
 * property and prints each result as JSON.
 */
package com.pelrevex.plugin.mopria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelrevex.plugin.mopria.model.Result;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part and no more, printing each callback's data as the JSON the JS
 * side gets. mvn -q test -Dtest=PrintExample -Doptions='{"filePath":"/path/to/file.pdf","jobName":"demo"}'
 */
@RunWith(RobolectricTestRunner.class)
public class PrintExample {

    @Test
    public void print() throws Exception {
        host(JSONObject.parseObject(System.getProperty("options", "{}")),
                data -> System.out.println(JSON.toJSONString(data)));
    }

    /**
     * Loads the module onto a page, calls managerPrint as JS would, launches the activity that the
     * module started, which it returns, and runs the main looper until the job's last callback has
     * come (a failure or "打印完成"), ten seconds at most.
     */
    static Intent host(JSONObject options, UniJSCallback callback) throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        PrintPdfModule module = new PrintPdfModule();
        module.attach(new UniModule.SDKInstance(page));
        // With no callback nothing could mark the end, so this starts true and the waiting loop
        // below is skipped.
        boolean[] ended = {callback == null};
        module.managerPrint(options, callback == null ? null : data -> {
            Result<?> result = (Result<?>) data;
            // A failure, or a success reading "打印完成", is the last report; other successes, such as
            // the start message, keep the loop running.
            ended[0] = !result.isSuccess() || "打印完成".equals(result.getMessage());
            callback.invoke(data);
        });
        Intent started = shadowOf(page).getNextStartedActivity();
        if (started != null) {
            // Robolectric only records the started intent, so the activity is resolved through the
            // manifest and built here.
            ActivityInfo info = page.getPackageManager().resolveActivity(started, 0).activityInfo;
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), started).setup();
        }
        for (long end = System.currentTimeMillis() + 10_000; !ended[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return started;
    }
}
