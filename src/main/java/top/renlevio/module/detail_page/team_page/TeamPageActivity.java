/*
 * Shows one team's page. The team id and an in-charge flag arrive as intent extras set by start,
 * are read lazily, and drive a TeamPageViewModel whose LiveData the observers registered in
 * onCreate turn into the UI. onCreate wires the toolbar, the buttons, a tab indicator and a
 * ViewPager2 with 2 or 3 tabs depending on the in-charge flag, then launches a data refresh in the
 * view model scope. Sharing renders the info layout into a bitmap with the QR code made visible
 * for the capture.
 */
package top.renlevio.module.detail_page.team_page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.base.BaseActivity;
import app.ninegrid.preview.BadgeOverlayView;
import app.post.content2.ContentAdapter;
import app.detail.team.BadgeClearFunction;
import app.detail.team.RefreshDataTask;
import app.detail.team.RefreshTeamApplyTask;
import app.detail.team.TeamAppBarListener;
import app.detail.team.TeamApplyAdapter;
import app.detail.team.TeamApplyObserver;
import app.detail.team.TeamInChargeObserver;
import app.detail.team.TeamInfoObserver;
import app.detail.team.TeamMemberAdapter;
import app.detail.team.TeamMembersObserver;
import app.detail.team.TeamPageChangeListener;
import app.detail.team.TeamPagerAdapter;
import app.detail.team.TeamPageViewModel;
import app.detail.team.TeamQrLoader;
import app.detail.team.TeamTitleAdapter;
import app.detail.team.TeamViewPagerHeightRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.R;
import top.renlevio.base.ShareActivity;

import unnamed.TeamPageClickListener;

public final class TeamPageActivity extends ShareActivity {

  /**
   * Tab labels in tab order: details, members, apply.
   */
  public final String[] tabTitles = new String[]{"详情", "队员", "申请"};
  public static final int defaultTab = 0;
  /**
   * These are filled by the local getter classes built in the constructor. Each reads the intent
   * on first access, not during construction.
   */
  public final Lazy teamId;
  public final Lazy inCharge;
  /**
   * Resolved through ViewModelLazy from this activity's ViewModelStore and default factory, so the
   * instance lives as long as that store.
   */
  public final Lazy viewModel;
  public final ContentAdapter shareAdapter;
  public final TeamMemberAdapter repository;
  /**
   * On first access yields a TeamApplyAdapter whose BadgeClearFunction is bound to this activity.
   */
  public final Lazy pagerAdapter;
  public final Lazy joinButton;
  public int originalUiVisibility;
  public BadgeOverlayView teamInfo;
  /**
   * Created on the first findCachedViewById call; keys are boxed view ids.
   */
  public HashMap viewCache;

  /**
   * Puts the extras under the keys the lazy getters read. An intent built without them gives team
   * id 0 and in-charge false, from the getters' defaults.
   */
  public static final void start(Context context, long teamId, boolean inCharge) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intent intent = new Intent(context, TeamPageActivity.class);
    intent.putExtra("team_id", teamId);
    intent.putExtra("team_in_charge", inCharge);
    context.startActivity(intent);
  }

  @Override
  public boolean isFullScreen() {
    return true;
  }

  @Override
  public void onBackRequested() {
    this.finish();
  }

  /**
   * The capture first gives the layout the home page background and shows the QR code, then draws.
   * Afterwards it always ends with a transparent background and the QR code GONE, whatever their
   * earlier state. The layout must already be measured, because Bitmap.createBitmap throws on a
   * width or height of 0.
   */
  @Override
  public Bitmap createShareBitmap() {
    ((FrameLayout) this.findCachedViewById(R.id.activity_team_info_layout))
        .setBackgroundColor(getColor(R.color.home_page_background));
    ImageView activity_team_qrcode = (ImageView) this.findCachedViewById(R.id.activity_team_qrcode);
    Intrinsics.checkNotNullExpressionValue(activity_team_qrcode, "activity_team_qrcode");
    activity_team_qrcode.setVisibility(View.VISIBLE);
    FrameLayout activity_team_info_layout = (FrameLayout) this
        .findCachedViewById(R.id.activity_team_info_layout);
    Intrinsics.checkNotNullExpressionValue(activity_team_info_layout, "activity_team_info_layout");
    // Render the info layout (with the QR code shown) into a bitmap
    Bitmap bm = Bitmap.createBitmap(activity_team_info_layout.getWidth(),
        activity_team_info_layout.getHeight(), Bitmap.Config.ARGB_8888);
    activity_team_info_layout.draw(new Canvas(bm));
    Intrinsics.checkNotNullExpressionValue(bm, "bm");
    ImageView qrcodeView = (ImageView) this.findCachedViewById(R.id.activity_team_qrcode);
    Intrinsics.checkNotNullExpressionValue(qrcodeView, "activity_team_qrcode");
    qrcodeView.setVisibility(View.GONE);
    ((FrameLayout) this
        .findCachedViewById(R.id.activity_team_info_layout)).setBackgroundColor(Color.TRANSPARENT);
    return bm;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reload the team data when request 666 comes back with RESULT_OK
    if (resultCode == -1 && requestCode == 666) {
      // The task runs in the view model scope, so it is cancelled with the view model rather than
      // with this activity.
      TeamPageViewModel viewModel = this.getViewModel();
      long teamId = this.getTeamId();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDataTask(viewModel, teamId));
      this.showProgress();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_team_info);
    Window window = this.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
    this.originalUiVisibility = decorView.getSystemUiVisibility();
    Toolbar toolbar = (Toolbar) this.findCachedViewById(R.id.activity_team_toolbar);
    // Each TeamPageClickListener gets its own int code: 0 for toolbar navigation, 1 for share and
    // 2 for join.
    toolbar.setNavigationOnClickListener(new TeamPageClickListener(0, this));
    ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
    int origin = layoutParams.height;
    // The toolbar grows by the status bar height and gets the same top padding. For example, a 56
    // px toolbar under a 24 px status bar becomes 80 px with 24 px of top padding.
    layoutParams.height = this.getStatusBarHeight() + origin;
    toolbar.setPadding(0, this.getStatusBarHeight(), 0, 0);
    // Posted to run later on the UI thread, after the current onCreate work is done.
    toolbar.post(new TeamViewPagerHeightRunnable(this));
    Button button = (Button) this.findCachedViewById(R.id.activity_team_share);
    button.setOnClickListener(new TeamPageClickListener(1, this));
    button = (Button) this.findCachedViewById(R.id.activity_team_join);
    button.setOnClickListener(new TeamPageClickListener(2, this));
    // QR loading is tied to this activity's lifecycle scope, unlike the refresh tasks, which run
    // in the view model scope.
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new TeamQrLoader(this));
    AppBarLayout appBarLayout = (AppBarLayout) this.findCachedViewById(R.id.activity_team_appbar);
    appBarLayout.addOnOffsetChangedListener(new TeamAppBarListener(this));
    // The apply tab is only shown to the team's person in charge
    boolean showApply = (Boolean) this.inCharge.getValue();
    // If in-charge is false there are 2 tabs (details, members); if true there are 3. The same
    // count goes to the title adapter, the pager adapter and the page-change listener so they stay
    // in step.
    int tabCount = !showApply ? 2 : 3;
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new TeamTitleAdapter(this, tabCount));
    MagicIndicator indicator = (MagicIndicator) this.findCachedViewById(R.id.activity_team_indicator);
    Intrinsics.checkNotNullExpressionValue(indicator, "activity_team_indicator");
    indicator.setNavigator(commonNavigator);
    ViewPager2 viewPager = (ViewPager2) this.findCachedViewById(R.id.activity_team_viewpager);
    TeamPagerAdapter pagerAdapter = new TeamPagerAdapter(this,
        this, tabCount, commonNavigator);
    viewPager.setAdapter(pagerAdapter);
    viewPager.registerOnPageChangeCallback(
        new TeamPageChangeListener(this, tabCount, commonNavigator));
    // Observers are bound to this activity as LifecycleOwner.
    this.getViewModel().getTeamLiveData().observe(this, new TeamInfoObserver<>(this));
    this.getViewModel().getApplyListLiveData().observe(this, new TeamMembersObserver<>(this));
    this.getViewModel().getUserLiveData().observe(this, new TeamInChargeObserver<>(this));
    // Only a person in charge subscribes to the lazily created apply list and starts a separate
    // RefreshTeamApplyTask.
    if ((Boolean) this.inCharge.getValue()) {
      ((MutableLiveData) this.getViewModel().getLazyApplyList().getValue()).observe(this, new TeamApplyObserver<>(this));
      TeamPageViewModel viewModel = this.getViewModel();
      long teamId = this.getTeamId();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTeamApplyTask(viewModel, teamId));
    }
    // The general refresh runs for every user, after the apply-list setup.
    TeamPageViewModel viewModel = this.getViewModel();
    long teamId = this.getTeamId();
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDataTask(viewModel, teamId));
    this.showProgress();
  }

  // Looks up a view once and caches it by id
  public View findCachedViewById(int id) {
    // A null from findViewById is stored as null, so that id is looked up again on the next call.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  public final int getStatusBarHeight() {
    // Looks up the platform "status_bar_height" dimen by name. An identifier of 0 means it was not
    // found, which gives a height of 0.
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
  }

  public final long getTeamId() {
    return ((Number) this.teamId.getValue()).longValue();
  }

  public final TeamPageViewModel getViewModel() {
    return (TeamPageViewModel) this.viewModel.getValue();
  }

  /**
   * Builds the lazy getters as local arity-0 Lambda classes that capture this activity. None of
   * them runs here, so construction touches neither the intent nor any view.
   */
  public TeamPageActivity() {
    super();
    final class TeamIdGetter extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return TeamPageActivity.this.getIntent().getLongExtra("team_id", 0L);
      }

      public TeamIdGetter() {
        super(0);
      }
    }
    this.teamId = LazyKt.lazy(new TeamIdGetter());
    final class InChargeGetter extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return TeamPageActivity.this.getIntent().getBooleanExtra("team_in_charge", false);
      }

      public InChargeGetter() {
        super(0);
      }
    }
    this.inCharge = LazyKt.lazy(new InChargeGetter());
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeamPageViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    this.shareAdapter = new ContentAdapter();
    this.repository = new TeamMemberAdapter();
    final class TeamApplyAdapterFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return new TeamApplyAdapter(new BadgeClearFunction(TeamPageActivity.this));
      }

      public TeamApplyAdapterFactory() {
        super(0);
      }
    }
    this.pagerAdapter = LazyKt.lazy(new TeamApplyAdapterFactory());
    final class JoinButtonGetter extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // Goes through findCachedViewById, so it must not be read before setContentView.
        return (Button) TeamPageActivity.this.findCachedViewById(R.id.activity_team_join);
      }

      public JoinButtonGetter() {
        super(0);
      }
    }
    this.joinButton = LazyKt.lazy(new JoinButtonGetter());
  }

}
