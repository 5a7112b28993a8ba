// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the SDK's report of
// failed share checks, named by its role (the SDK's own name for it is not public). A report is
// only logged.
package com.tencent.open.report;

import android.util.Log;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(int result, String action, String eventCode, String appId, String errorCode, Long time,
            int arg1, int arg2, String detail) {
        Log.i("openSDK_LOG.Report", action + " " + eventCode + " appId=" + appId + " at " + time + ": " + detail);
    }
}
