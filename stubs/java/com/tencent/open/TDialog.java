// Plain stand-in for an SDK (QQ open SDK), written from the app's callers: the dialog that shows
// QQ's download page when QQ is missing; here the page at the given address (there is none).
package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class TDialog extends Dialog {
    public TDialog(Context context, String action, String url, IUiListener listener, QQToken token) {
        super(context);
        WebView page = new WebView(context);
        page.loadUrl(url);
        setContentView(page);
    }
}
