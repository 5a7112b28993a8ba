package top.renlevio.module.conversation;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.conversation.ConversationListBackListener;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;

public final class ConversationListActivity extends BaseActivity {

    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_conversation_list);
        int activity_conversation_list_toolbar = R.id.activity_conversation_list_toolbar;
        // Inline form of the cache lookup that the other screens do in _$_findCachedViewById.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(activity_conversation_list_toolbar);
        if (view == null) {
            view = findViewById(activity_conversation_list_toolbar);
            this._$_findViewCache.put(activity_conversation_list_toolbar, view);
        }
        ((Toolbar) view).setNavigationOnClickListener(new ConversationListBackListener(this));
        // Kept as a UriFragment because setUri comes from that type.
        UriFragment conversationListFragment = new ConversationListFragment();
        // only system conversations are shown
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon().appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false").appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false").appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false").appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true").build();
        // Ends with a type's parameter name mapped to "true" or "false", one per listed type.
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\n            \"\u2026ue\")\n            .build()");
        // Set before the transaction so the fragment has its Uri when it is attached.
        conversationListFragment.setUri(uri);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, conversationListFragment);
        // Like the single-conversation screen, this replaces any restored fragment on each
        // onCreate.
        fragmentTransaction.commit();
    }
}
