/*
 * Starts PrinterActivity with no file path and checks three things: it reports nothing to
 * PrintPdfModule's static callback, it stays open after its first resume, and it finishes on the
 * resume that follows a pause.
 */
package com.pelrevex.plugin.mopria;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrinterActivityTest {

    @Test
    public void withoutFilePathStartsNothingAndClosesOnSecondResume() {
        Object[] called = {null};
        // Set before building, so any report made during creation or the looper run would be
        // caught.
        PrintPdfModule.callback = data -> called[0] = data;
        ActivityController<PrinterActivity> controller = Robolectric.buildActivity(PrinterActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(called[0]);
        assertFalse(controller.get().isFinishing());

        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
