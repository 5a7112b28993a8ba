/*
 * Shows a user's page. The user id is read lazily from the launching intent, and a MyPageViewModel
 * comes from the activity's ViewModelStore through ViewModelLazy. onCreate wires the toolbar, QR
 * and search icons and a RecyclerView of labels backed by LabelAdapter. It then subscribes
 * MyPageObserver to the view model's labels, shows progress and launches MyPageRefreshJob for the
 * id in the view model's coroutine scope. Clicking a label opens MainActivity with the label in
 * the extras. start builds the intent that carries the user id.
 */
package top.renlevio.module.my_page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.base.BaseActivity;
import app.mypage.LabelAdapter;
import app.mypage.MyPageObserver;
import app.mypage.MyPageRefreshJob;
import app.mypage.MyPageViewModel;
import app.repo.coroutine.UserRepo;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import top.renlevio.R;
import top.renlevio.module.main.MainActivity;

import unnamed.MyPageNavClickListener;

public final class MyPageActivity extends BaseActivity {
    /**
     * Created on the first lookup by _$_findCachedViewById; maps view ids to the views found for
     * them.
     */
    public HashMap _$_findViewCache;
    /**
     * The intent is not attached while the constructor runs, so the read waits until first use in
     * onCreate. A missing extra gives 0.
     */
    public final Lazy userId;
    /**
     * On first read, ViewModelLazy fetches or creates the MyPageViewModel in this activity's
     * ViewModelStore using the default factory. A recreated activity with the same store gets the
     * same instance back.
     */
    public final Lazy viewModel;
    /**
     * Built in the constructor with the label click handler; set on the RecyclerView in onCreate.
     */
    public final LabelAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_page);
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(getColor(R.color.theme_color));
        }

        ((Toolbar) this._$_findCachedViewById(R.id.my_page_toolbar)).setNavigationOnClickListener(new MyPageNavClickListener(1, this));
        ImageView qrIcon = (ImageView) this._$_findCachedViewById(R.id.my_page_qr_ic);
        // The same listener class serves the toolbar, this icon and the search icon, told apart by
        // its first argument (1, 0 and 2) and given this activity.
        qrIcon.setOnClickListener(new MyPageNavClickListener(0, this));
        // The QR icon is only shown on the signed-in user's own page
        qrIcon.setVisibility(((Number) this.userId.getValue()).longValue() == UserRepo.INSTANCE.getUserId() ? 0 : 8);

        ((ImageView) this._$_findCachedViewById(R.id.my_page_search_ic)).setOnClickListener(new MyPageNavClickListener(2, this));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.my_page_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        ((MyPageViewModel) this.viewModel.getValue()).labels.observe(this, new MyPageObserver<>(this));
        // Progress goes up before the refresh starts, and the labels come back through the
        // observer registered above.
        this.showProgress();
        MyPageViewModel model = (MyPageViewModel) this.viewModel.getValue();
        long id = ((Number) this.userId.getValue()).longValue();
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared. Each onCreate, including one after recreation, launches another refresh for the
        // same id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyPageRefreshJob(model, id));
    }

    /**
     * Nothing here touches the intent or the views. Every value is either lazy or independent of
     * them until onCreate reads it.
     */
    public MyPageActivity() {
        final class UserIdProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return MyPageActivity.this.getIntent().getLongExtra("user_id", 0L);
            }

            public UserIdProvider() {
                super(0);
            }
        }
        userId = LazyKt.lazy(new UserIdProvider());
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyPageViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        final class LabelClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // Receives the clicked label string and opens MainActivity with jump_to_label_page
                // set to true and the label text as extras. It returns Unit because that is what
                // the Kotlin function type expects.
                String label = (String) value;
                Intrinsics.checkNotNullParameter(label, "it");
                Activity activity = MyPageActivity.this;
                Intent intent = new Intent(MyPageActivity.this, MainActivity.class);
                intent.putExtra("jump_to_label_page", true);
                intent.putExtra("label", label);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }

            public LabelClickHandler() {
                super(1);
            }
        }
        adapter = new LabelAdapter(new LabelClickHandler());
    }

    /**
     * Puts the id under the same user_id key the userId lazy reads. For example, start(ctx, 42)
     * opens the page for 42, and the QR icon shows only when 42 equals UserRepo's current user id.
     */
    public static final void start(Context context, long userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MyPageActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Checks the map first and calls findViewById only on a miss. A null result is stored but
     * reads back as a miss, so a view that is absent is searched for again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
