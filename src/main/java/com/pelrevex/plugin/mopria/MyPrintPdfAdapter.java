package com.pelrevex.plugin.mopria;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.pelrevex.plugin.mopria.model.Result;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 直接从本地获取pdf文档打印
 */
public class MyPrintPdfAdapter extends PrintDocumentAdapter {

    /**
     * Path of a local PDF that is copied unchanged to the print destination.
     */
    private final String mFilePath;
    private final UniJSCallback callback;
    /**
     * Whether the last layout was followed by a finished write, that is, whether there is
     * something to print.
     */
    private boolean written;

    /**
     * The callback is told only when the print job ends, not after layout or write; it succeeds
     * only when the document was written.
     */
    MyPrintPdfAdapter(String path, UniJSCallback callback) {
        this.mFilePath = path;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLayout(final PrintAttributes oldAttributes,
                         final PrintAttributes newAttributes,
                         final CancellationSignal cancellationSignal,
                         final LayoutResultCallback callback,
                         final Bundle metadata) {
        written = false;
        // A cancelled request must still get exactly one layout result, so report it and stop.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // Only existence is checked; the page count is left unknown, so the framework takes it
        // from the written PDF.
        if (new File(mFilePath).exists()) {
            PrintDocumentInfo info = new PrintDocumentInfo
                    .Builder("name")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();
            // Passing true marks the layout as changed, so the framework asks for a write.
            callback.onLayoutFinished(info, true);
        } else {
            callback.onLayoutFailed("文档页数为0");
        }
    }

    @Override
    public void onWrite(final PageRange[] pages,
                        final ParcelFileDescriptor destination,
                        final CancellationSignal cancellationSignal,
                        final WriteResultCallback callback) {
        written = false;
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }

        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(mFilePath);
            output = new FileOutputStream(destination.getFileDescriptor());
            byte[] buf = new byte[1024];
            int bytesRead; // read from file into buf
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
            //inform the framework that the page has been successfully written to the file.
            written = true;
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Each close has its own try, so a failure closing the output still lets the input
            // close.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs once the job ends, whichever way it ended, so the callback fires here
        // every time, with success only when the document was written.
        if (callback != null) {
            callback.invoke(written ? new Result<>(true, "打印完成") : new Result<>(false, "打印已取消或失败！"));
        }
    }
}
