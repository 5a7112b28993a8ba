/*
 * Screen for composing a trend post. onCreate logs an enter-page event, sets the layout, checks
 * the user name, and wires the toolbar, post button, label list and reminder row to click
 * listeners. It also binds the nine-picture widget to mediaList. The tool popup, user picker and
 * container view are built lazily through Lazy delegates on first getValue. User ids chosen on
 * another screen come back through onActivityResult and replace selectedUserIds. finish dismisses
 * the popup only while popupShowing is set, and onLoadingCancelled cancels and drops the pending
 * coroutine Job.
 */
package top.renlevio.module.post_page.post_trend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.activity.adapter.LabelFilterProvider;
import app.base.BaseActivity;
import app.core.widget.PreviewController;
import app.post.trend.ui.PickImageClickListener;
import app.post.trend.ui.PopupPositionCallback;
import app.post.trend.ui.TopicAdapter;
import app.util.CommonUtilKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import top.renlevio.R;
import top.renlevio.base.UFlyApplication;
import top.renlevio.widget.NinePicWidget;

import unnamed.PostTrendClickListener;

public final class PostTrendActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on the first findCachedView call; maps a view id to its view so findViewById
     * normally runs once per id.
     */
    public HashMap viewCache;
    /**
     * Resolves R.id.container on first getValue, so it must not be read before setContentView, or
     * the lookup yields null.
     */
    public final Lazy lazyView$delegate = LazyKt.lazy(new ViewLazyInitializer());

    /**
     * This final list is the instance handed to the nine-picture widget in onCreate; the reference
     * never changes.
     */
    public final List<LocalMedia> mediaList = (new ArrayList());

    /**
     * finish reads this flag before touching popupWindow$delegate, so a popup that was never shown
     * is not built just to be dismissed.
     */
    public boolean popupShowing;
    /**
     * Replaced as a whole by onActivityResult; ids that fail to parse are stored as 0.
     */
    public final List<Long> selectedUserIds = (new ArrayList());
    /**
     * Cancelled and set to null by onLoadingCancelled.
     */
    public Job coroutineJob;

    public final TopicAdapter labelAdapter;

    {
        // Instance initializer: runs at construction, before onCreate, so the label names load
        // once per activity instance. The listener gets this same adapter, so clicks update the
        // selectedIndex of the list shown on screen.
        TopicAdapter adapter = new TopicAdapter();
        adapter.setList(LabelFilterProvider.loadLabelNames());
        adapter.setOnItemClickListener(new ItemSelectListener(adapter));
        labelAdapter = adapter;
    }

    /**
     * The popup window is built on its first getValue, either here through getPopupWindow or in
     * finish.
     */
    public final Lazy popupWindow$delegate = LazyKt.lazy(new PopupFactory());
    /**
     * Forced in onCreate, so the PreviewController exists from creation on.
     */
    public final Lazy userPicker$delegate = LazyKt.lazy(new UserPickerFactory());

    /**
     * Supplier for lazyView$delegate; Lambda arity 0 matches Function0.
     */
    final class ViewLazyInitializer extends Lambda<Object> implements Function0<Object> {
        @Override
        public Object invoke() {
            return PostTrendActivity.this.findViewById(R.id.container);
        }

        public ViewLazyInitializer() {
            super(0);
        }
    }

    final class PopupFactory extends Lambda<Object> implements Function0<Object> {
        @Override
        public Object invoke() {
            // Inflating with a null parent drops the XML root's layout params; the window size
            // comes from the PopupWindow constructor below.
            View view = PostTrendActivity.this.getLayoutInflater().inflate(R.layout.view_post_trend_tool, null);
            view.findViewById(R.id.keyboard_tool_gallery).setOnClickListener(new PickImageClickListener(PostTrendActivity.this));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; false makes the window
            // non-focusable, so focus stays with the screen's input.
            PopupWindow window = new PopupWindow(view, -1, -2, false);
            window.setOutsideTouchable(false);
            window.setTouchable(true);
            // 1 is PopupWindow.INPUT_METHOD_NEEDED, so the window takes the soft keyboard into
            // account when it is placed.
            window.setInputMethodMode(1);
            return window;
        }

        public PopupFactory() {
            super(0);
        }
    }

    final class UserPickerFactory extends Lambda<Object> implements Function0<Object> {
        @Override
        public Object invoke() {
            return new PreviewController(PostTrendActivity.this, new PopupPositionCallback(PostTrendActivity.this));
        }

        public UserPickerFactory() {
            super(0);
        }
    }

    /**
     * Static accessor that goes through the lazy delegate, building the popup on first call;
     * listener classes holding the activity can reach it this way.
     */
    public static final PopupWindow getPopupWindow(PostTrendActivity activity) {
        Lazy delegate = activity.popupWindow$delegate;
        return (PopupWindow)delegate.getValue();
    }

    @Override
    public void finish() {
        if (this.popupShowing) {
            ((PopupWindow)this.popupWindow$delegate.getValue()).dismiss();
        }

        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UFlyApplication application = UFlyApplication.getInstance();
        Map eventParams = Collections.singletonMap("times", 1);
        Intrinsics.checkNotNullExpressionValue(eventParams, "java.util.Collections.si…(pair.first, pair.second)");
        // Logged before the layout and name check, so every entry is counted even when the
        // activity then finishes.
        MobclickAgent.onEventObject(application, "ufly_post_trend_enter_page", eventParams);
        this.setContentView(R.layout.activity_trend_post);
        // finish only schedules closing and does not return, so the view wiring below still runs
        // when the name check fails.
        if (!CommonUtilKt.ensureUserName(this)) {
            this.finish();
        }

        ((Toolbar)this.findCachedView(R.id.post_trend_toolbar)).setNavigationOnClickListener(new PostTrendClickListener(0, this));
        ((Button)this.findCachedView(R.id.post_trend_post_button)).setOnClickListener(new PostTrendClickListener(1, this));
        RecyclerView postLabel = (RecyclerView)this.findCachedView(R.id.post_trend_label);
        // Orientation 0 is horizontal, not reversed, so labels scroll sideways.
        postLabel.setLayoutManager(new LinearLayoutManager(this, 0, false));
        postLabel.setAdapter(this.labelAdapter);
        ((LinearLayout)this.findCachedView(R.id.ll_remind_watch)).setOnClickListener(new PostTrendClickListener(2, this));
        ((NinePicWidget)this.findCachedView(R.id.post_trend_nine_pic)).setDataList(this.mediaList);
        // Reading the delegate here builds the PreviewController during onCreate, not on first
        // use.
        PreviewController userPicker = (PreviewController)this.userPicker$delegate.getValue();
    }

    @Override
    public void onLoadingCancelled() {
        // The reference is always cleared, so a second call finds null and skips the cancel.
        Job job = this.coroutineJob;
        if (job != null) {
            job.cancel(null);
        }

        this.coroutineJob = null;
    }

    // Looks up views by id once and keeps them for later calls.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        // A missing id stores null, so the next call misses the cache and calls findViewById
        // again.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK and 666 is the request code this method treats as the user-picker
        // result; cancelled or other results leave selectedUserIds unchanged.
        boolean resultOk = resultCode == -1;
        boolean bufferResult = requestCode == 666;
        if(resultOk && bufferResult) {
            if (data != null) {
                ArrayList<String> selectedUserStringIds = data.getStringArrayListExtra("user_select_list");
                if(selectedUserStringIds!=null) {
                    // For a Collection, collectionSizeOrDefault returns its size, so the list is
                    // presized to the number of ids, and the 10 is not used.
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedUserStringIds, 10));
                    Iterator<String> iterator = selectedUserStringIds.iterator();
                    while (iterator.hasNext()) {
                        String it = iterator.next();
                        // Ids that toLongOrNull cannot parse become 0 instead of being dropped, so ["12",
                        // "x"] gives [12, 0].
                        Long parsed = StringsKt.toLongOrNull(it);
                        Long num = (parsed != null) ? parsed.longValue() : 0L;
                        destination.add(num);
                    }
                    List selectedUserIdList = (List) destination;
                    // Clearing first makes the result replace the old selection. An empty extra
                    // list empties it, while a missing extra skips this block and keeps it.
                    this.selectedUserIds.clear();
                    this.selectedUserIds.addAll(selectedUserIdList);
                }
            }
        }

    }

}
