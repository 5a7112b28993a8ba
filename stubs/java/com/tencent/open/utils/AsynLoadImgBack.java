// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: told where a share
// image was saved (code 0) or why it was not.
package com.tencent.open.utils;

public interface AsynLoadImgBack {
    void saved(int code, String path);
}
