// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the outcome of a QQ
// request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
