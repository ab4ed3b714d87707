/*
 * Hosts the PDF print job that PrintPdfModule hands off on Android N and later. onCreate reads the
 * file path and job name from the intent and takes the callback and attributes from
 * PrintPdfModule's static fields. It then gives the file to PrintManager through a
 * MyPrintPdfAdapter. The callback first gets a result for starting the job here, and later the
 * adapter's end-of-job result. The activity closes itself the second time it resumes.
 */
package com.pelrevex.plugin.mopria;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;

import com.pelrevex.plugin.mopria.model.Result;

public class PrinterActivity extends Activity {
    /**
     * True until the first onResume; the next resume then finishes the activity.
     */
    protected boolean first = true;
    protected Context primaryBaseContext;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is kept so that on N and later the PrintManager can be taken from it
        // instead of from the activity.
        this.primaryBaseContext = newBase;
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            String filePath = getIntent().getStringExtra("filePath");
            String jobName = getIntent().getStringExtra("jobName");
            // Without a file path, or below KitKat, nothing is started and no callback is made,
            // and the activity stays open.
            if (!TextUtils.isEmpty(filePath) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PrintManager printManager;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (primaryBaseContext != null) {
                        printManager = (PrintManager) primaryBaseContext.getSystemService(Context.PRINT_SERVICE);
                    }else {
                        printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                    }
                }else {
                    printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                }
                // A missing print service is reported only when a callback is set.
                if (printManager == null && PrintPdfModule.callback != null) {
                    PrintPdfModule.callback.invoke(new Result<>(false, "服务不可用，请检查是否安装mopria-print-service！"));
                    return;
                }
                // The adapter receives the same static callback, so it reports a second time when
                // the job ends.
                PrintDocumentAdapter printAdapter = new MyPrintPdfAdapter(filePath, PrintPdfModule.callback);
                try {
                    // The static attributes carry the duplex mode chosen in managerPrint.
                    printManager.print(TextUtils.isEmpty(jobName) ? "Document" : jobName,
                            printAdapter, PrintPdfModule.attributes);
                    if (PrintPdfModule.callback != null) {
                        // Success here means only that the job was handed to the print framework,
                        // not that anything was printed.
                        PrintPdfModule.callback.invoke(new Result<>(true, "启动打印服务成功！"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (PrintPdfModule.callback != null) {
                        PrintPdfModule.callback.invoke(new Result<>(false, "启动打印服务异常！", e.getMessage()));
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate and is skipped; any later resume finishes the
        // activity.
        if (first) {
            first = false;
        } else {
            finish();
        }
    }

}
