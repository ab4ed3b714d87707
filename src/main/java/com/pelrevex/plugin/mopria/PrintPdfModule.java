/*
 * Exposes one UI-thread method to the uni-app JS side that prints a local PDF or image file and
 * reports the outcome through the JS callback. Input is checked in order: options present, print
 * support, no disabled print services, non-empty path, allowed extension; the first failure ends
 * the call with a false result. On Android N and later, PDFs go through PrinterActivity, which
 * gets the callback and duplex attributes through the two public static fields. On older versions,
 * PDFs go straight to PrintManager with a MyPrintPdfAdapter. Images go to PrintHelper.
 */
package com.pelrevex.plugin.mopria;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.print.PrintHelper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.pelrevex.plugin.mopria.model.Result;
import com.pelrevex.plugin.mopria.utils.FilenameUtils;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 打印机
 */
public class PrintPdfModule extends UniModule {



    /**
     * @param options  {"jobName":"pot_2020010408172299","filePath":"/storage/emulated/0/Download/pot_2020010408172299.pdf","duplexMode":"1"}
     * @param callback UniJSCallback
     */
    @JSMethod(uiThread = true)
    public void managerPrint(JSONObject options, final UniJSCallback callback) {
        // Without a callback there is nowhere to report, so the call does nothing at all.
        if (null == callback) return;
        if (options == null || options.isEmpty()) {
            callback.invoke(new Result<>(false, "json参数不能为空！"));
            return;
        }
        // PrintHelper reports support only on Android versions that have the print framework;
        // elsewhere the request stops here.
        if (!PrintHelper.systemSupportsPrint()) {
            callback.invoke(new Result<>(false, "该系统不支持打印服务！"));
            return;
        }
        // Any non-empty value of this secure setting is taken to mean print services are disabled,
        // and the request is rejected whatever the value lists.
        if (!TextUtils.isEmpty(Settings.Secure.getString(
                mUniSDKInstance.getContext().getContentResolver(),
                "disabled_print_services"))) {
            callback.invoke(new Result<>(false, "打印服务已被禁用！"));
            return;
        }
        String filePath = options.getString("filePath");
        if (TextUtils.isEmpty(filePath)) {
            callback.invoke(new Result<>(false, "文件地址不能为空！"));
            return;
        }
        // The match is case-sensitive: only all-lowercase or all-uppercase forms pass, so a path
        // ending in ".Pdf" or ".Jpg" is rejected.
        List<String> extList = Arrays.asList("jpg", "JPG", "jpeg", "JPEG", "png", "PNG", "pdf", "PDF");
        // 文件后缀，如 a.png  =>  png
        String extension = FilenameUtils.getExtension(filePath);
        if (!extList.contains(extension)) {
            callback.invoke(new Result<>(false, "文件格式不正确,请选择[jpg,jpeg,png,pdf]其中的格式!"));
            return;
        }
        // jobName may be missing; the PDF paths fall back to "Document", while the image path
        // passes it on unchanged.
        String jobName = options.getString("jobName");

        // This test agrees with the extension check, so every other path that got this far is a
        // jpg, jpeg or png image.
        if (filePath.endsWith(".pdf") || filePath.endsWith(".PDF")) {
            // 打印pdf文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N on, PrinterActivity starts the job and reads the callback and the
                // attributes from these static fields; a later request overwrites them.
                PrintPdfModule.callback = callback;
                // Only the duplex mode is set. For example, duplexMode "1" gives long-edge duplex,
                // while a missing key gives null and so single-sided.
                PrintPdfModule.attributes = new PrintAttributes.Builder()
                        .setDuplexMode(getDuplexMode(options.getString("duplexMode"))).build();
                // The activity is started from the SDK context and creates the print job itself,
                // so this path returns without invoking the callback.
                Intent intent = new Intent(mUniSDKInstance.getContext(), PrinterActivity.class);
                intent.putExtra("filePath", filePath);
                intent.putExtra("jobName", jobName);
                mUniSDKInstance.getContext().startActivity(intent);
                return;
            }
            // Before N the job is started here directly, using the UI context of the instance.
            PrintManager printManager = (PrintManager) mWXSDKInstance.getUIContext().getSystemService(Context.PRINT_SERVICE);
            if (printManager == null) {
                callback.invoke(new Result<>(false, "服务不可用，请检查是否安装mopria-print-service！"));
                return;
            }
            // The adapter reports the end of the job to the callback from its onFinish, with
            // success only if the file was written.
            PrintDocumentAdapter printAdapter = new MyPrintPdfAdapter(filePath, callback);
            try {
                // No attributes are passed on this path, so duplexMode has no effect before N.
                printManager.print(TextUtils.isEmpty(jobName) ? "Document" : jobName,
                    printAdapter, null);
            } catch (Exception e) {
                // Only a failure to start the job is reported here; a job that starts reports
                // later through the adapter.
                callback.invoke(new Result<>(false, "启动打印服务异常！", e.getMessage()));
            }
        } else {
            // Images are scaled to fit the page and printed as a single bitmap.
            PrintHelper photoPrinter = new PrintHelper(mWXSDKInstance.getUIContext());
            photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            try {
                // The whole file is decoded into memory before printing, and the stream is closed
                // right after decoding.
                FileInputStream input = new FileInputStream(filePath);
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                // The finish callback reports success whenever PrintHelper signals that the job
                // has ended.
                photoPrinter.printBitmap(jobName, bitmap, new PrintHelper.OnPrintFinishCallback() {
                    @Override
                    public void onFinish() {
                        callback.invoke(new Result<>(true, "打印完成"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable file lands here as an IOException and is reported with
                // its message.
                callback.invoke(new Result<>(false, "启动打印服务异常！", e.getMessage()));
            }
        }
    }

    /**
     * 获取双面打印模式
     * 单面：其他值
     * 双面长边打印： 1
     * 双面短边打印： 2
     */
    private static int getDuplexMode(String duplexMode) {
        // The string is compared against constants, so null or any other value, such as "0", gives
        // single-sided printing.
        if ("2".equals(duplexMode)) {
            return PrintAttributes.DUPLEX_MODE_SHORT_EDGE;
        } else if ("1".equals(duplexMode)) {
            return PrintAttributes.DUPLEX_MODE_LONG_EDGE;
        }
        return PrintAttributes.DUPLEX_MODE_NONE;
    }

    /**
     * Set by managerPrint on N and later and read by PrinterActivity when it starts the job; being
     * static, they hold only the latest request.
     */
    public static PrintAttributes attributes;
    public static UniJSCallback callback;
}
