// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: a share to QQ. QQ is
// not installed here, so handing a share over to it reports that to the listener.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.utils.AsynLoadImgBack;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare extends BaseApi {
    public String mViaShareQQType = "";

    public QQShare(QQToken token) {
        super(token);
    }

    public void doShareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-6, "QQ不可用", "QQ is not installed here"));
    }

    /** Goes on with the share once its image is saved (code 0, at path), else reports the code. */
    public static class ImageSavedBack implements AsynLoadImgBack {
        private final QQShare share;
        private final Bundle params;
        private final IUiListener listener;
        private final Activity activity;

        public ImageSavedBack(QQShare share, Bundle params, String title, String summary, IUiListener listener,
                Activity activity) {
            this.share = share;
            this.params = params;
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void saved(int code, String path) {
            if (code != 0) {
                listener.onError(new UiError(-6, "image not saved", "code " + code));
                return;
            }
            params.putString("imageLocalUrl", path);
            share.doShareToQQ(activity, params, listener);
        }
    }
}
