// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: saves a share image
// from its URL to a local file. There is no download here: the callback hears code 1 (not saved).
package com.tencent.open.utils;

import android.app.Activity;

import com.tencent.open.log.SLog;

import java.lang.ref.WeakReference;

public class AsynLoadImg {
    public static String ARCACHE_DIR;

    public String mUrl;
    public AsynLoadImgBack mCallback;
    public long startTime;
    public final WeakReference<Activity> mActivity;
    public final Runnable saveFileRunnable = () -> {
        SLog.e("AsynLoadImg", "no download here: " + mUrl);
        mCallback.saved(1, null);
    };

    public AsynLoadImg(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }
}
