/*
 * Writes one text line per page, giving its size and what its canvas drew, where Android's
 * PdfDocument writes a PDF; the document and page natives here just return 1.
 */
package shadows;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for Android's PDF renderer, whose natives Robolectric leaves empty: the document opens,
 * each page's canvas draws onto a sheet of the page's size (Robolectric's canvas records what it
 * drew), and writeTo writes, for each page, its size and what its canvas drew.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument realDocument;
    private final List<Bitmap> sheets = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int pageWidth, int pageHeight,
                                          int contentLeft, int contentTop, int contentRight, int contentBottom) {
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        PdfDocument.Page page = reflector(DocumentReflector.class, realDocument).startPage(pageInfo);
        Bitmap sheet = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        ReflectionHelpers.setField(Shadow.extract(page.getCanvas()), "targetBitmap", sheet);
        sheets.add(sheet);
        return page;
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        for (Bitmap sheet : sheets) {
            String page = "page " + sheet.getWidth() + "x" + sheet.getHeight() + ": "
                    + shadowOf(sheet).getDescription() + "\n";
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
    }

    @ForType(PdfDocument.class)
    interface DocumentReflector {
        @Direct
        PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo);
    }
}
