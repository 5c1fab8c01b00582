/*
 * Deletes files and directory trees by path, reporting success as a boolean. It stops at the first
 * failed deletion, which leaves the earlier deletions in place.
 */
package com.sylatra.mag.collage.photo.editor;

import java.io.File;

public class FileUtils {

    /**
     * Empties the directory and then removes it; a plain file or a missing path returns false
     * without deleting anything.
     */
    public static boolean deleteFile(String filePath) {
        boolean result = deleteRecursively(filePath);

        if (result) {
            File file = new File(filePath);

            result = file.delete();
        }

        return result;
    }

    public static boolean deleteFileOnly(String filePath) {
        File item = new File(filePath);

        // Returns false for directories and for missing paths.
        if (item.isFile() && item.exists()) {
            return item.delete();
        } else {
            return false;
        }

    }

    public static boolean deleteRecursively(String filePath) {

        if (!filePath.endsWith(File.separator))
            filePath += File.separator;

        File directory = new File(filePath);

        if (directory.exists() && directory.isDirectory()) {
            boolean result = true;
            File[] filelist = directory.listFiles();

            // Plain files are deleted directly, and subdirectories go through deleteFile, which
            // recurses. An empty directory returns true, so deleteFile on an empty folder removes
            // it.
            for (int i = 0; i < filelist.length; i++) {
                if (filelist[i].isFile()) {

                    result = deleteFileOnly(filelist[i].getAbsolutePath());

                    if (!result)
                        return result;
                } else {
                    result = deleteFile(filelist[i].getAbsolutePath());
                    if (!result)
                        return result;
                }
            }

            return result;
        } else {
            return false;
        }
    }

}
