package top.renlevio.module.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.conversation.ConversationBackListener;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.HashMap;

import n1.q.b.FragmentManager;

import p1.Lazy;
import p1.r.a.Function0;
import p1.r.b.Intrinsics;
import p1.r.b.Lambda;

import s.j.a.d;

import top.renlevio.R;

/**
 * Hosts a ConversationFragment. The title comes from the "title" query parameter of the intent's
 * data Uri.
 */
public final class ConversationActivity extends BaseActivity {

    public HashMap _$_findViewCache;
    public final Lazy intentData;

    /**
     * getIntent() is read inside the lambda rather than here, because the intent is not yet
     * attached while the constructor runs. The read happens at getValue() in onCreate.
     */
    public ConversationActivity() {
        // lazily reads the data Uri of the starting intent
        final class IntentDataLambda extends Lambda implements Function0<Uri> {
            @Override
            public Uri invoke() {
                Intent intent = ConversationActivity.this.getIntent();
                Intrinsics.d(intent,"intent");
                return intent.getData();
            }

            public IntentDataLambda() {
                super(0);
            }
        }
        intentData = d.l0(new IntentDataLambda());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492896);
        ((Toolbar) _$_findCachedViewById(R.id.activity_conversation_toolbar)).setNavigationOnClickListener(new ConversationBackListener(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.activity_conversation_title);
        Intrinsics.d(textView, "activity_conversation_title");
        Uri uri = (Uri)this.intentData.getValue();
        // A missing data Uri or parameter sets a null title, so the text is empty.
        textView.setText(uri != null ? uri.getQueryParameter("title") : null);
        ConversationFragment conversationFragment = new ConversationFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        n1.q.b.a fragmentTransaction = new n1.q.b.a(supportFragmentManager);
        // The same container id is used by ConversationListActivity. The fragment is added anew on
        // every onCreate.
        fragmentTransaction.j(2131296573, conversationFragment);
        fragmentTransaction.d();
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
