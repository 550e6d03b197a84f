package cn.evneto.kaka.locker.meiwen.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileHelper {

    private FileHelper() {
    }

    /** Deletes the file, or the directory with everything in it. Missing files are ignored. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                deleteFile(children[i]);
            }
        }
        file.delete();
    }
}
