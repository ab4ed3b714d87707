/*
 * Runs each job on the main looper with no user step, where Android first shows its print dialog;
 * print here always returns null, where Android returns the PrintJob it queued.
 */
package shadows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's print spooler (a system service and a device, not rebuilt). print()
 * returns at once; later, on the main looper, the job runs as the system runs it: onStart, a layout
 * for A4 at 300 dpi, no margins, colour (with the given duplex mode, if any), a write of all pages
 * into a file named after the job in the folder that the property print.spool.dir names
 * (target/print-spool by default), and onFinish once the job ends, whichever way. Each job prints
 * one line: its name, the duplex mode, how layout and write ended, the file and its size.
 */
@Implements(PrintManager.class)
public class ShadowPrintManager {

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                             PrintAttributes attributes) {
        new Handler(Looper.getMainLooper()).post(() -> new Job(printJobName, documentAdapter, attributes).start());
        return null;
    }

    private static final class Job {
        private final String name;
        private final PrintDocumentAdapter adapter;
        private final PrintAttributes attributes;
        private final File file;
        private String layout = "";
        private String write = "not asked";

        Job(String name, PrintDocumentAdapter adapter, PrintAttributes given) {
            this.name = name;
            this.adapter = adapter;
            int duplexMode = given == null || given.getDuplexMode() == 0
                    ? PrintAttributes.DUPLEX_MODE_NONE : given.getDuplexMode();
            // Only the caller's duplex mode is kept. A4, 300 dpi, no margins and colour are fixed
            // here, where on Android they come from the printer and the user's choices in the
            // dialog.
            this.attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("300dpi", "300 dpi", 300, 300))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setDuplexMode(duplexMode)
                    .build();
            this.file = new File(System.getProperty("print.spool.dir", "target/print-spool"), name + ".pdf");
        }

        void start() {
            adapter.onStart();
            adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    layout = "finished";
                    write();
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    layout = "failed: " + error;
                    end(null);
                }

                @Override
                public void onLayoutCancelled() {
                    layout = "cancelled";
                    end(null);
                }
            }, new Bundle());
        }

        private void write() {
            ParcelFileDescriptor destination;
            try {
                file.getParentFile().mkdirs();
                destination = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY
                        | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
            } catch (IOException e) {
                write = "failed: " + e.getMessage();
                end(null);
                return;
            }
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            write = "finished";
                            end(destination);
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            write = "failed: " + error;
                            end(destination);
                        }

                        @Override
                        public void onWriteCancelled() {
                            write = "cancelled";
                            end(destination);
                        }
                    });
        }

        private void end(ParcelFileDescriptor destination) {
            try {
                if (destination != null) {
                    destination.close();
                }
            } catch (IOException e) {
                write += ", not closed: " + e.getMessage();
            }
            String[] duplex = {"", "none", "long edge", "", "short edge"};
            System.out.println("print job " + name + ": duplex " + duplex[attributes.getDuplexMode()]
                    + ", layout " + layout + ", write " + write + ", " + file + " "
                    + (file.exists() ? file.length() + " bytes" : "not written"));
            adapter.onFinish();
        }
    }
}
