// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the SDK's helpers for a
// share. QQ is not installed here, so it is below every version. The helpers that have no context
// to ask (getExternalFilesDir(type), hasSDPermission, isAppSpecificDir) answer none / no.
package com.tencent.open.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class Util {
    private Util() {
    }

    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isQQVersionBelow(Context context, String version) {
        return SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, "com.tencent.mobileqq"), version) < 0;
    }

    /** Cuts text to maxLength characters, adding suffix when it cuts. */
    public static String subString(String text, int maxLength, String charset, String suffix) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + (suffix == null ? "" : suffix);
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean hasSDPermission() {
        return false;
    }

    public static boolean isAppSpecificDir(String path) {
        return false;
    }

    public static boolean copyFile(Context context, String from, String to) {
        try {
            File dest = new File(to);
            dest.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static File getExternalFilesDir(Context context, String type) {
        return context == null ? null : context.getExternalFilesDir(type);
    }

    public static File getExternalFilesDir(String type) {
        return null;
    }
}
