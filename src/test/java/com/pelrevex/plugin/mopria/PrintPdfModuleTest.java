/*
 * Runs PrintPdfModule end to end through PrintExample.host, with ShadowPrintManager writing each
 * job into a temporary spool folder, and checks the Results the callback collects. It covers the
 * refusals managerPrint gives before printing, a PDF copied byte for byte under its job name, and
 * an image placed on one A4 page.
 */
package com.pelrevex.plugin.mopria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.pelrevex.plugin.mopria.model.Result;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrintPdfModuleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final List<Result<?>> results = new ArrayList<>();
    private File spool;

    @Before
    public void spoolIntoFolder() throws Exception {
        spool = folder.newFolder("spool");
        // Set before each test because ShadowPrintManager reads this property anew for every job
        // it builds.
        System.setProperty("print.spool.dir", spool.getPath());
    }

    private List<Result<?>> print(String options) throws Exception {
        results.clear();
        PrintExample.host(JSONObject.parseObject(options), data -> results.add((Result<?>) data));
        return results;
    }

    private String refusal(String options) throws Exception {
        // A refusal must be the only report: exactly one failed result and no start message.
        assertEquals(1, print(options).size());
        assertFalse(results.get(0).isSuccess());
        return results.get(0).getMessage();
    }

    @Test
    public void managerPrintRefuses() throws Exception {
        assertEquals("json参数不能为空！", refusal("{}"));
        assertEquals("文件地址不能为空！", refusal("{\"filePath\":\"\"}"));
        String format = "文件格式不正确,请选择[jpg,jpeg,png,pdf]其中的格式!";
        // The extension check keeps case, so a.Pdf is refused, and a.pdf/readme has no extension
        // at all.
        assertEquals(format, refusal("{\"filePath\":\"/sdcard/a.Pdf\"}"));
        assertEquals(format, refusal("{\"filePath\":\"/sdcard/a.pdf/readme\"}"));
        assertEquals("启动打印服务异常！", refusal("{\"filePath\":\"/nowhere/a.png\"}"));
        // With no callback the module starts no activity, so host returns null.
        assertNull(PrintExample.host(JSONObject.parseObject("{\"filePath\":\"/sdcard/a.pdf\"}"), null));

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "disabled_print_services", "com.example/.PrintService");
        assertEquals("打印服务已被禁用！", refusal("{\"filePath\":\"/sdcard/a.pdf\"}"));
    }

    private List<String> messages() {
        List<String> messages = new ArrayList<>();
        results.forEach(result -> messages.add(result.getMessage()));
        return messages;
    }

    @Test
    public void printsPdfUnchangedUnderItsJobNameAndDuplexMode() throws Exception {
        File pdf = folder.newFile("in.pdf");
        byte[] content = "%PDF-1.4\n%test\n".getBytes(StandardCharsets.UTF_8);
        Files.write(pdf.toPath(), content);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Captured because ShadowPrintManager gives the duplex mode only in its console line; the
        // finally block restores the console even if printing throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // Passed through as is, 1 would be Android's DUPLEX_MODE_NONE; the expected "long
            // edge" line shows the module turns the option into long-edge duplex.
            print("{\"filePath\":\"" + pdf + "\",\"jobName\":\"report\",\"duplexMode\":\"1\"}");
        } finally {
            System.setOut(console);
        }
        assertEquals(List.of("启动打印服务成功！", "打印完成"), messages());
        assertArrayEquals(content, Files.readAllBytes(new File(spool, "report.pdf").toPath()));
        assertTrue(out.toString("UTF-8").contains("print job report: duplex long edge"));
    }

    @Test
    public void printsImageScaledToFitThePage() throws Exception {
        File png = folder.newFile("in.png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        print("{\"filePath\":\"" + png + "\",\"jobName\":\"photo\"}");
        // Unlike the PDF job, the image job reports no start message, only the end.
        assertEquals(List.of("打印完成"), messages());
        String page = new String(Files.readAllBytes(new File(spool, "photo.pdf").toPath()), StandardCharsets.UTF_8);
        // ISO A4 is 8270 x 11690 mils, which is 595 x 841 when cut to whole points at 72 per inch.
        // The 40 x 20 image fits at min(595/40, 841/20) = min(14.875, 42.05) = 14.875 on both
        // axes, so it keeps its aspect.
        assertTrue(page, page.contains("page 595x841") && page.contains("scale 14.875 14.875"));
    }
}
