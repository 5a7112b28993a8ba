// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the base of the SDK's
// requests (its token, the folder name for copied share images, the download page's address).
package com.tencent.connect.common;

import com.tencent.connect.auth.QQToken;

public class BaseApi {
    /** The folder, in the app's Images directory, that a shared image is copied into. */
    public static String SHARE_IMAGE_DIR = "share";

    public final QQToken mToken;

    public BaseApi(QQToken token) {
        mToken = token;
    }

    /** There is no download page here: the parameter comes back as it is. */
    public String getCommonDownloadQQUrl(String param) {
        return param;
    }
}
