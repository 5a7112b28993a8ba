// Plain stand-in for an SDK (QQ open SDK), written from the app's callers. QQ is not reachable
// from this build: a share reports to its listener that QQ isn't available.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    /** authorities names the app's FileProvider that QQ would read the shared file through. */
    public static synchronized Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-6, "QQ不可用", "no QQ open SDK in this build"));
    }
}
