/*
 * Shows a web page in a WebView under a titled toolbar. launch packs the URL and title into the
 * intent, and the lazy url and title fields read them back through ExtraLookup, with defaults. The
 * hardware back key steps back through WebView history first and closes the screen only when no
 * history is left.
 */
package top.renlevio.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import app.listeners.FeedBackWebClient;
import app.listeners.ToolbarBackListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import top.renlevio.R;

public final class FeedBackActivity extends AppCompatActivity {
    public HashMap viewCache;
    /**
     * These are lazy, so the intent is read only when onCreate first asks for them, once the
     * activity is attached.
     */
    public final Lazy url$delegate = LazyKt.lazy(new ExtraLookup(1, this));
    public final Lazy title$delegate = LazyKt.lazy(new ExtraLookup(0, this));

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Other keys, or back with no page history, go to the default
        // handling.
        if (i != 4 || !((WebView) findViewCached(R.id.feed_back_webview)).canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        ((WebView) findViewCached(R.id.feed_back_webview)).goBack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        TextView textView = (TextView) findViewCached(R.id.feed_back_title);
        textView.setText((CharSequence) this.title$delegate.getValue());

        ((Toolbar) findViewCached(R.id.feed_back_toolbar)).setNavigationOnClickListener(
                new ToolbarBackListener(this)
        );

        final WebView webView = (WebView) findViewCached(R.id.feed_back_webview);
        webView.loadUrl((String) this.url$delegate.getValue());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FeedBackWebClient(webView));
    }


    /**
     * Memoizes findViewById per id; an id that resolves to null is looked up again on the next
     * call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * str is the URL and str2 the title. A null for either makes the screen fall back to
     * ExtraLookup's default.
     */
    public static final void launch(Context context, String str, String str2) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("url_str", str);
        intent.putExtra("title_str", str2);
        context.startActivity(intent);
    }
}
