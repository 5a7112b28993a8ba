/*
 * Hosts the IM library's ConversationFragment under a toolbar. The title comes from the "title"
 * query parameter of the starting intent's data Uri. The Uri is wrapped in a Lazy because
 * getIntent is not yet set when the constructor runs. The Lazy is evaluated in onCreate, after the
 * intent is attached.
 */
package top.renlevio.module.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.conversation.ConversationBackListener;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import top.renlevio.R;

public final class ConversationActivity extends BaseActivity {

    public HashMap _$_findViewCache;
    /**
     * Filled on first getValue and cached after that, so later changes to the intent are not seen.
     */
    public final Lazy intentData;

    public ConversationActivity() {
        // lazily reads the data Uri of the starting intent
        final class IntentDataLambda extends Lambda<Uri> implements Function0<Uri> {
            @Override
            public Uri invoke() {
                Intent intent = ConversationActivity.this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent,"intent");
                return intent.getData();
            }

            public IntentDataLambda() {
                super(0);
            }
        }
        // The lambda only captures the activity here; getIntent runs on first access.
        intentData = LazyKt.lazy(new IntentDataLambda());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_conversation);
        ((Toolbar) _$_findCachedViewById(R.id.activity_conversation_toolbar)).setNavigationOnClickListener(new ConversationBackListener(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.activity_conversation_title);
        Intrinsics.checkNotNullExpressionValue(textView, "activity_conversation_title");
        Uri uri = (Uri)this.intentData.getValue();
        // With no data Uri or no title parameter the text is set to null, which leaves the title
        // empty.
        textView.setText(uri != null ? uri.getQueryParameter("title") : null);
        ConversationFragment conversationFragment = new ConversationFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Runs on every onCreate, so after recreation a new fragment replaces the one the manager
        // restored.
        fragmentTransaction.replace(R.id.container, conversationFragment);
        // commit is asynchronous, so the fragment is attached after onCreate returns, not at once.
        fragmentTransaction.commit();
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
