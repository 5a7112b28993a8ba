/*
 * Lists entries in a RecyclerView using a vertical LinearLayoutManager and a NewsListAdapter
 * created with the activity. ActivityListLoader is launched in the lifecycle scope only after the
 * adapter is attached, so the list is wired before any loading starts.
 */
package top.renlevio.module;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.base.BaseActivity;
import app.listeners.ActivityListLoader;
import app.listeners.MyCreateBackListener;
import app.main.myinfo.NewsListAdapter;

import top.renlevio.R;

public final class MyCreateActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * There is one adapter per activity, and it is attached to the list in onCreate before the
     * loader launches.
     */
    public final NewsListAdapter adapter = new NewsListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create);
        ((Toolbar) findViewCached(R.id.activity_my_create_toolbar)).setNavigationOnClickListener(
                new MyCreateBackListener(this));

        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.activity_my_create_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // launchWhenCreated runs the loader only while the lifecycle is at least CREATED, and the
        // lifecycle scope cancels it on destroy.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ActivityListLoader(this));
    }

    /**
     * Memoizes findViewById per id; a null result is not served from the cache, so it is searched
     * again next time.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

}
