// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the thread that scales
// a share image and the handler that hands the outcome to the callback on the main looper. Nothing
// is scaled here: the image is passed on as it is.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.open.utils.AsynLoadImgBack;

public final class AsynScaleCompressImage {
    private AsynScaleCompressImage() {
    }

    public static class ScaleHandler extends Handler {
        private final AsynLoadImgBack back;

        public ScaleHandler(Looper looper, AsynLoadImgBack back) {
            super(looper);
            this.back = back;
        }

        @Override
        public void handleMessage(Message msg) {
            back.saved(msg.what, (String) msg.obj);
        }
    }

    public static class ScaleRunnable implements Runnable {
        private final String path;
        private final Handler handler;

        public ScaleRunnable(String path, Handler handler, Activity activity) {
            this.path = path;
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.obtainMessage(0, path).sendToTarget();
        }
    }
}
