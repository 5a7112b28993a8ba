/*
 * A shared connect callback for RongIMClient that only logs the outcome under the tag RongUtil,
 * whether that is the success string, an error code or an incorrect token.
 */
package app.util;

import android.util.Log;

import io.rong.imlib.RongIMClient;

public final class RongConnectCallback extends RongIMClient.ConnectCallback {
    public static final RongConnectCallback instance = new RongConnectCallback();

    public RongConnectCallback() {
        super();
    }

    @Override
    public void onSuccess(String s) {
        Log.i("RongUtil", "onSuccess: " + s);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        Log.i("RongUtil", "onError: " + e);
    }

    @Override
    public void onTokenIncorrect() {
        Log.i("RongUtil", "onTokenIncorrect: ");
    }
}
