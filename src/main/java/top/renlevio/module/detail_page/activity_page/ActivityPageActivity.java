/*
 * Shows the detail page for one activity. The activity id comes from the launching Intent's
 * "activity_id" extra, which start writes. onCreate wires the toolbar, tabs, pager, app bar and
 * buttons, observes the view model's activity data, user list and current user, then asks the view
 * model to refresh for that id and shows progress. A result with request code 666 and RESULT_OK
 * repeats that refresh. Views come from the memoizing findCachedView, and the dialog list keeps a
 * single checked row tracked by selectedPosition.
 */
package top.renlevio.module.detail_page.activity_page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.base.BaseActivity;
import app.post.content2.ContentAdapter;
import activity.detail.ActivityDetailObserver;
import activity.detail.ActivityListObserver;
import activity.detail.ActivityPageViewModel;
import activity.detail.ActivityPagerAdapter;
import activity.detail.ActivityTabAdapter;
import activity.detail.AppBarStateListener;
import activity.detail.InchargeUserObserver;
import activity.detail.NearbyUserProvider;
import activity.detail.PageChangeForwarder;
import activity.detail.QrCodeLoader;
import activity.detail.ViewPagerHeightAdjuster;
import app.post.content.DialogContentAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.R;
import top.renlevio.base.ShareActivity;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

import unnamed.ActivityPageClickListener;

public final class ActivityPageActivity extends ShareActivity {

  /**
   * Resolved once, on first getActivityId, from the Intent. A missing extra yields 0.
   */
  public final Lazy activityId;
  public final ContentAdapter adapter = new ContentAdapter();
  /**
   * The lazy keeps whatever the first lookup returns, so its first access belongs after
   * setContentView.
   */
  public final Lazy applyButton;
  public final DialogContentAdapter listAdapter;
  public final NearbyUserProvider presenter = new NearbyUserProvider();
  public String shareText = "";
  /**
   * Index of the checked row in listAdapter, or -1 when no row is checked.
   */
  public int selectedPosition = -1;
  public int originalUiVisibility;

  public final Lazy viewModel;
  public final String[] titles = {"详情", "已报名"};
  public HashMap viewCache;

  public ActivityPageActivity() {
    ComponentActivity activity = this;
    // The view model is created only on first getViewModel, from this activity's ViewModelStore
    // with its default factory.
    this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActivityPageViewModel.class),
            new ViewModelStoreProvider(activity), new DefaultFactoryProvider(activity));
    this.applyButton = LazyKt.lazy(new ApplyButtonProvider());
    DialogContentAdapter adapter = new DialogContentAdapter(false, true);
    // The listener holds both the adapter and this activity, so it can flip checked flags in the
    // adapter's data and keep selectedPosition here.
    adapter.setOnItemClickListener(new ItemClickListener(adapter, this));
    this.listAdapter = adapter;
    this.activityId = LazyKt.lazy(new ActivityIdProvider());
  }

  public static final int DEFAULT_POSITION = 0;


  public final ActivityPageViewModel getViewModel() {
    Lazy lazyViewModel = this.viewModel;
    return (ActivityPageViewModel) lazyViewModel.getValue();
  }

  public final long getActivityId() {
    return ((Number) activityId.getValue()).longValue();
  }

  @Override
  public boolean hasShareButton() {
    return true;
  }

  @Override
  public Bitmap createShareBitmap() {
    ((LinearLayout) findCachedView(R.id.activity_activity_info_layout)).setBackgroundColor(getColor(R.color.home_page_background));
    ImageView qrcode = (ImageView) findCachedView(R.id.activity_activity_qrcode);
    qrcode.setVisibility(View.VISIBLE);
    // Bitmap.createBitmap rejects a zero width or height, so the info layout must already be laid
    // out.
    LinearLayout infoLayout = (LinearLayout) findCachedView(R.id.activity_activity_info_layout);
    // Render the info layout, with the QR code shown, into a bitmap of its current size
    Bitmap bm = Bitmap.createBitmap(infoLayout.getWidth(), infoLayout.getHeight(), Bitmap.Config.ARGB_8888);
    infoLayout.draw(new Canvas(bm));
    // After drawing, the QR code goes back to GONE, so it takes no space on screen.
    qrcode = (ImageView) findCachedView(R.id.activity_activity_qrcode);
    qrcode.setVisibility(View.GONE);
    ((LinearLayout) findCachedView(R.id.activity_activity_info_layout)).setBackgroundColor(0);
    return bm;
  }

  @Override
  public void onBackRequested() {
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 666 with resultCode -1 (RESULT_OK) reloads data for the same id and shows
    // progress. Other results get only the superclass handling.
    if ((requestCode == 666 && resultCode == -1)) {
      getViewModel().refreshData(getActivityId());
      this.showProgress();
    }
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    this.setContentView(R.layout.activity_activity);
    View decorView = getWindow().getDecorView();
    this.originalUiVisibility = decorView.getSystemUiVisibility();
    Toolbar toolbar = (Toolbar) findCachedView(R.id.activity_activity_toolbar);
    toolbar.setNavigationOnClickListener(new ActivityPageClickListener(0, this));
    ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
    // Height and top padding both grow by the status bar height, so the contents keep the original
    // height. For example, 168px with a 72px status bar becomes 240px with 72px of padding,
    // leaving 168px.
    layoutParams.height = layoutParams.height + getStatusBarHeight();
    toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
    // Posted, so the pager height adjustment runs from the message queue after onCreate returns.
    toolbar.post(new ViewPagerHeightAdjuster(this));
    Button share = (Button) findCachedView(R.id.activity_activity_share);
    share.setOnClickListener(new ActivityPageClickListener(1, this));
    CommonNavigator mNavigator = new CommonNavigator(this);
    mNavigator.setAdapter(new ActivityTabAdapter(this));
    MagicIndicator indicator = (MagicIndicator) findCachedView(R.id.activity_activity_indicator);
    indicator.setNavigator(mNavigator);
    ViewPager2 pager = (ViewPager2) findCachedView(R.id.activity_activity_viewpager);
    pager.setAdapter(new ActivityPagerAdapter(this, this, mNavigator));
    pager.registerOnPageChangeCallback(new PageChangeForwarder(this, mNavigator));
    // launchWhenCreated runs the QR loader once the lifecycle reaches CREATED and suspends it
    // whenever the lifecycle falls below that state.
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new QrCodeLoader(this));
    AppBarLayout appBar = (AppBarLayout) findCachedView(R.id.activity_activity_appbar);
    appBar.addOnOffsetChangedListener(new AppBarStateListener(this));
    Button apply = (Button) findCachedView(R.id.activity_activity_apply);
    apply.setOnClickListener(new ActivityPageClickListener(2, this));
    this.getViewModel().getActivityData().observe(this, new ActivityDetailObserver<>(this));
    this.getViewModel().getUserList().observe(this, new ActivityListObserver<>(this));
    this.getViewModel().getCurrentUser().observe(this, new InchargeUserObserver<>(this));
    this.getViewModel().refreshData(getActivityId());
    this.showProgress();
  }

  public final int getStatusBarHeight() {
    // getIdentifier returns 0 when the platform dimension does not exist. The height is then 0,
    // and the toolbar keeps its size and padding.
    int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
    int result = 0;
    if (resourceId > 0) {
      result = this.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Memoizes findViewById by id, creating the map on first use. A null result is stored but reads
   * back as null, so a missing view is searched again on the next call.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Gives ViewModelLazy the activity's default factory when the view model is first needed.
   */
  public static final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      return factory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }

  public static final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }

  public final class ApplyButtonProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      return (Button) ActivityPageActivity.this.findCachedView(R.id.activity_activity_apply);
    }

    ApplyButtonProvider() {
      super(0);
    }
  }

  public final class ActivityIdProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      // Uses the same key that start writes. A missing extra gives 0L.
      return ActivityPageActivity.this.getIntent().getLongExtra("activity_id", 0L);
    }
    ActivityIdProvider() {
      super(0);
    }
  }

  // Toggles single selection of an item in the dialog list
  public static final class ItemClickListener implements OnItemClickListener {
    public final DialogContentAdapter dialogAdapter;
    public final ActivityPageActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      // Example: with nothing selected (-1), tapping row 2 checks it and sets selectedPosition to
      // 2. Tapping row 4 then unchecks row 2 and checks row 4. Tapping row 4 again unchecks it and
      // resets to -1. Each changed row is redrawn via notifyItemChanged.
      if (position != this.activity.selectedPosition) {
        if (this.activity.selectedPosition != -1) {
          ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(this.activity.selectedPosition)).checked = false;
          this.dialogAdapter.notifyItemChanged(this.activity.selectedPosition);
        }

        ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(position)).checked = true;
        this.dialogAdapter.notifyItemChanged(position);
        this.activity.selectedPosition = position;
      } else {
        this.activity.selectedPosition = -1;
        ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(position)).checked = false;
        this.dialogAdapter.notifyItemChanged(position);
      }

    }

    public ItemClickListener(DialogContentAdapter a, ActivityPageActivity s) {
      this.dialogAdapter = a;
      this.activity = s;
    }
  }

  /**
   * Passes the id under "activity_id", the extra that ActivityIdProvider reads back.
   */
  public static final void start(Context context, long activityId) {
    Intent intent = new Intent(context, ActivityPageActivity.class);
    intent.putExtra("activity_id", activityId);
    context.startActivity(intent);
  }
}
