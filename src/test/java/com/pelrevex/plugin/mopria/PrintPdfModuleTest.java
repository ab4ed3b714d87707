package com.pelrevex.plugin.mopria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.pelrevex.plugin.mopria.model.Result;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrintPdfModuleTest {
    private final List<Result<?>> results = new ArrayList<>();

    private List<Result<?>> print(String options) throws Exception {
        results.clear();
        PrintExample.host(JSONObject.parseObject(options), data -> results.add((Result<?>) data));
        return results;
    }

    private String refusal(String options) throws Exception {
        assertEquals(1, print(options).size());
        assertFalse(results.get(0).isSuccess());
        return results.get(0).getMessage();
    }

    @Test
    public void managerPrintRefuses() throws Exception {
        assertEquals("json参数不能为空！", refusal("{}"));
        assertEquals("文件地址不能为空！", refusal("{\"filePath\":\"\"}"));
        String format = "文件格式不正确,请选择[jpg,jpeg,png,pdf]其中的格式!";
        assertEquals(format, refusal("{\"filePath\":\"/sdcard/a.Pdf\"}"));
        assertEquals(format, refusal("{\"filePath\":\"/sdcard/a.pdf/readme\"}"));
        assertEquals("启动打印服务异常！", refusal("{\"filePath\":\"/nowhere/a.png\"}"));
        assertNull(PrintExample.host(JSONObject.parseObject("{\"filePath\":\"/sdcard/a.pdf\"}"), null));

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "disabled_print_services", "com.example/.PrintService");
        assertEquals("打印服务已被禁用！", refusal("{\"filePath\":\"/sdcard/a.pdf\"}"));
    }
}
