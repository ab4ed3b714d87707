/*
 * Takes the extension from the last segment of a path and keeps its case: "/sdcard/a.Pdf" gives
 * "Pdf", and "/sdcard/a.pdf/readme" gives "".
 */
package com.pelrevex.plugin.mopria.utils;

public final class FilenameUtils {
    private FilenameUtils() {
    }

    /**
     * The text after the last dot of the file's own name, "" when there is none.
     */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
