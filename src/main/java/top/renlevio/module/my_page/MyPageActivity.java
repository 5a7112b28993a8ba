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
import app.core.data.repo.NetworkHolder;
import app.mypage.LabelAdapter;
import app.mypage.MyPageObserver;
import app.mypage.MyPageRefreshJob;
import app.mypage.MyPageViewModel;

import n1.j.b.d;
import n1.s.b0;

import p1.c;
import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;
import p1.r.b.p;

import top.renlevio.R$id;
import top.renlevio.module.main.MainActivity;

import unnamed.MyPageNavClickListener;

/**
 * Shows the page of the user whose id arrives as the "user_id" extra. Tapping a label opens
 * MainActivity on that label's page.
 */
public final class MyPageActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public final c userId;
    public final c viewModel;
    public final LabelAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492909);
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(getColor(2131099784));
        }

        ((Toolbar) this._$_findCachedViewById(R$id.my_page_toolbar)).setNavigationOnClickListener(new MyPageNavClickListener(1, this));
        ImageView qrIcon = (ImageView) this._$_findCachedViewById(R$id.my_page_qr_ic);
        qrIcon.setOnClickListener(new MyPageNavClickListener(0, this));
        // The QR icon is only shown on the signed-in user's own page
        qrIcon.setVisibility(((Number) this.userId.getValue()).longValue() == NetworkHolder.INSTANCE.getUserId() ? 0 : 8);

        ((ImageView) this._$_findCachedViewById(R$id.my_page_search_ic)).setOnClickListener(new MyPageNavClickListener(2, this));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R$id.my_page_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        ((MyPageViewModel) this.viewModel.getValue()).labels.e(this, new MyPageObserver<>(this));
        // The progress indicator is shown before the refresh job starts.
        BaseActivity.showProgress$default(this, false, 1, null);
        MyPageViewModel model = (MyPageViewModel) this.viewModel.getValue();
        long id = ((Number) this.userId.getValue()).longValue();
        // Starts the refresh for the id read from the intent. The labels observer is registered
        // above, before this call.
        s.j.a.d.j0(d.B(model), null, null, new MyPageRefreshJob(model, id, null), 3, null);
    }

    public MyPageActivity() {
        final class UserIdProvider extends j implements p1.r.a.a {
            @Override
            public Object b() {
                // A missing extra gives 0. An id of 0 still reaches the QR check and the refresh
                // job.
                return MyPageActivity.this.getIntent().getLongExtra("user_id", 0L);
            }

            public UserIdProvider() {
                super(0);
            }
        }
        userId = s.j.a.d.l0(new UserIdProvider());
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        // The view model is kept in this activity's ViewModelStore and built by the activity's
        // default factory.
        viewModel = new b0<>(p.a(MyPageViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        final class LabelClickHandler extends j implements l {
            @Override
            public Object k(Object value) {
                String label = (String) value;
                i.e(label, "it");
                Activity activity = MyPageActivity.this;
                Intent intent = new Intent(MyPageActivity.this, MainActivity.class);
                // MainActivity reads this flag and the label extra to decide which page to show.
                intent.putExtra("jump_to_label_page", true);
                intent.putExtra("label", label);
                activity.startActivity(intent);
                return p1.l.a;
            }

            public LabelClickHandler() {
                super(1);
            }
        }
        adapter = new LabelAdapter(new LabelClickHandler());
    }

    /**
     * This is the only place shown that writes "user_id". UserIdProvider reads it back with a
     * default of 0.
     */
    public static final void start(Context context, long userId) {
        i.e(context, "context");
        Intent intent = new Intent(context, MyPageActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Each result is stored per view id. A null lookup is stored as null, so it is looked up again
     * on the next call.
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
