// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: app versions. No QQ
// app (QQ, TIM, QQ lite, QQ HD) is installed here, so none has a version.
package com.tencent.open.utils;

import android.content.Context;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static String getAppVersionName(Context context, String packageName) {
        return null;
    }

    /** Compares dotted versions part by part; a missing version is below every other. */
    public static int compareVersion(String version, String other) {
        if (version == null || other == null) {
            return version == null ? (other == null ? 0 : -1) : 1;
        }
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0,
                    i < b.length ? Integer.parseInt(b[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
