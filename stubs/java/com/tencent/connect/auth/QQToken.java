// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the app's QQ token,
// of which the app reads the app id.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
