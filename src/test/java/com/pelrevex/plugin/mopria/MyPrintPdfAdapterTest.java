/*
 * Drives MyPrintPdfAdapter by hand, with no print manager, for a path that does not exist. Under a
 * live signal, layout and write both fail. Under a cancelled signal, both report cancellation.
 * With nothing printed, onFinish hands the module callback a failure message. Every callback
 * writes the one outcome field, so each assertion sees only the latest step.
 */
package com.pelrevex.plugin.mopria;

import static org.junit.Assert.assertEquals;

import android.os.CancellationSignal;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import com.pelrevex.plugin.mopria.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPrintPdfAdapterTest {
    /**
     * Written by the adapter's Result callback and by every layout and write callback; a step that
     * calls none of them leaves the previous value in place.
     */
    private String outcome;

    @Test
    public void reportsMissingFileAndCancellationAndEndsUnprinted() {
        MyPrintPdfAdapter adapter = new MyPrintPdfAdapter("/nowhere/a.pdf",
                data -> outcome = ((Result<?>) data).getMessage());
        PrintDocumentAdapter.LayoutResultCallback layout = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFailed(CharSequence error) {
                outcome = "failed: " + error;
            }

            @Override
            public void onLayoutCancelled() {
                outcome = "layout cancelled";
            }
        };
        adapter.onLayout(null, null, new CancellationSignal(), layout, null);
        // The missing file comes out as a page count of zero, and layout reports that as a failure
        // rather than finishing.
        assertEquals("failed: 文档页数为0", outcome);
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, null, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        outcome = "write failed";
                    }
                });
        assertEquals("write failed", outcome);

        CancellationSignal cancelled = new CancellationSignal();
        // The signal is cancelled before the calls, so the adapter reports cancellation to both
        // steps instead of the failures above.
        cancelled.cancel();
        adapter.onLayout(null, null, cancelled, layout, null);
        assertEquals("layout cancelled", outcome);
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, null, cancelled,
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteCancelled() {
                        outcome = "write cancelled";
                    }
                });
        assertEquals("write cancelled", outcome);

        adapter.onFinish();
        assertEquals("打印已取消或失败！", outcome);
    }
}
