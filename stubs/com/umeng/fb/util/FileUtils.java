package com.umeng.fb.util;

// Stand-in for the feedback SDK's file helpers: recordings live in the app's files folder.

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getRecordDir(Context context) {
        return new File(context.getFilesDir(), "umeng_fb_record").getPath() + File.separator;
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    // written and not empty
    public static boolean isFileReady(String path) {
        return new File(path).length() > 0;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
