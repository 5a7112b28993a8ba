// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the SDK's entry point,
// holding the app's id (in its token) and the FileProvider authority QQ would read shared files
// through. QQ is not installed here (see com.tencent.open.utils.SystemUtils).
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public String mAuthorities;
    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
