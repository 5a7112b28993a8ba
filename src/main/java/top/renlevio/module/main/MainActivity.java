/*
 * Hosts the main screen: a ViewPager2 with swiping off, kept in step with a bottom navigation,
 * under a title bar whose height includes the status bar. onCreate wires the views, subscribes to
 * static unread-count, follow-list and user LiveData, starts an update check, asks for location
 * permission and requests a location, which is uploaded when a user id is set. The static helpers
 * applyTitleStyle, onUnreadChanged and switchToPage take the activity as a parameter and share its
 * currentPage, badgeVisible and originalUiVisibility fields with showBadge. A second back press
 * within 2 seconds ends the process.
 */
package top.renlevio.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import app.base.BaseActivity;
import app.main.handlers.CheckUpdateTask;
import app.main.handlers.FlagObserver;
import app.main.handlers.MainNavListener;
import app.main.handlers.MainPagerAdapter;
import app.main.handlers.MainStateObserver;
import app.main.handlers.PositionUploadTask;
import app.main.handlers.ProfileCheckListener;
import app.home.feed.NearbyFragment;
import app.repo.coroutine.CommentFavorRepo;
import app.repo.coroutine.UserRepo;
import app.util.LocationUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.renlevio.R;

import unnamed.MainActivityClickListener;

public final class MainActivity extends BaseActivity {
  /**
   * Set by switchToPage. showBadge shows the badge only when this is 2.
   */
  public int currentPage;
  public boolean unusedFlag;
  /**
   * Set by onUnreadChanged and read by showBadge.
   */
  public boolean badgeVisible;
  /**
   * Time of the last back press that showed the toast. It starts at 0, so the first press always
   * shows the toast.
   */
  public long lastBackPressTime;
  /**
   * Decor view system UI flags captured in onCreate and restored by applyTitleStyle.
   */
  public int originalUiVisibility;

  /**
   * Static so it can be set without an instance. onResume acts on it once and then clears it.
   */
  public static boolean shouldSelectMine;

  public MainActivity() {
    super();
  }

  /**
   * Field initializers run during construction, so the adapter exists before onCreate uses it.
   */
  public final MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);

  /**
   * Assigned in the instance initializer block below, which runs during construction, before
   * onCreate registers it.
   */
  public final ViewPager2.OnPageChangeCallback pageChangeListener;

  @Override
  public boolean isFullScreen() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    Window window = this.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
    this.originalUiVisibility = decorView.getSystemUiVisibility();
    LinearLayout titleBackground = (LinearLayout)this.findCachedView(R.id.main_title_background);
    ViewGroup.LayoutParams layoutParams = titleBackground.getLayoutParams();
    int height = layoutParams.height;
    // Same status bar lookup as in TeamPageActivity. For example, a 48 px title background under a
    // 24 px status bar becomes 72 px.
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    layoutParams.height = height + statusBarHeight;

    ViewPager2 viewPager2 = ((ViewPager2)this.findCachedView(R.id.main_content));
    // With swiping off, pages change only through setCurrentItem calls such as the one in
    // switchToPage.
    viewPager2.setUserInputEnabled(false);
    viewPager2.setAdapter(pagerAdapter);
    viewPager2.registerOnPageChangeCallback(pageChangeListener);

    FrameLayout frameLayout = (FrameLayout)this.findCachedView(R.id.main_more_wrapper);
    // The int codes 0, 1 and 2 give each clickable area its own MainActivityClickListener action.
    frameLayout.setOnClickListener(new MainActivityClickListener(0, this));
    ImageView logo = (ImageView)this.findCachedView(R.id.main_logo);
    logo.setOnClickListener(new MainActivityClickListener(1, this));
    frameLayout = (FrameLayout)this.findCachedView(R.id.main_search_wrapper);
    frameLayout.setOnClickListener(new MainActivityClickListener(2, this));
    BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
    // 20 dp is converted to pixels for the current density.
    bottomNavigation.setItemIconSize(UIUtil.dip2px(this, 20.0));
    // A null tint leaves the icons in their own colors.
    bottomNavigation.setItemIconTintList(null);
    bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));

    // These LiveData are static fields of CommentFavorRepo and UserRepo. Each observer is bound to
    // this activity's lifecycle.
    CommentFavorRepo.newFollowListLiveData.observe(this, new MainStateObserver<>(this));
    CommentFavorRepo.unreadCountLiveData.observe(this, new FlagObserver<>(this));
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CheckUpdateTask(this));
    UserRepo.userInfoLive.observe(this, new ProfileCheckListener<>(this));
    boolean hasLocationPermission = EasyPermissions.hasPermissions(this,
         "android.permission.ACCESS_COARSE_LOCATION",
         "android.permission.ACCESS_FINE_LOCATION");
    if (!hasLocationPermission) {
      EasyPermissions.requestPermissions(this, "需要获取位置信息", 111, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    // Runs whatever the permission state is. When permission was just requested, the location
    // request goes out before the user answers.
    this.updatePosition();
  }

  /**
   * Only a true "jump_to_label_page" extra acts. It selects the home item and stores the label
   * (empty if absent) and tab 3 in NearbyFragment's static fields.
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent == null) return;
    boolean jumpToLabel = intent.getBooleanExtra("jump_to_label_page", false);
    if (jumpToLabel) {
      BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
      Intrinsics.checkNotNullExpressionValue(bottomNavigation, "main_bottom_navigation");
      bottomNavigation.setSelectedItemId(R.id.action_home);
      String label = intent.getStringExtra("label");
      if (label == null) label = "";
      NearbyFragment.pendingLabel = label;
      NearbyFragment.pendingTab = 3;
    }

  }

  // Re-run once the location permission (request 111) is granted
  @AfterPermissionGranted(111)
  public final void updatePosition() {
    // Receives each AMapLocation from LocationUtil. The upload is skipped while UserRepo's user id
    // is 0; otherwise it is launched in this activity's lifecycle scope once that scope is at
    // least created.
    final class LocationCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        AMapLocation it = (AMapLocation) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (UserRepo.INSTANCE.getUserId() != 0L) {
          LifecycleOwnerKt.getLifecycleScope(MainActivity.this).launchWhenCreated(new PositionUploadTask(it));
        }
        return Unit.INSTANCE;
      }

      public LocationCallback() {
        super(1);
      }
    }
    LocationUtil.instance.requestLocation(new LocationCallback(), null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Lets the grant of request 111 re-run updatePosition
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * The unread count is refreshed on every resume. shouldSelectMine is cleared after use, so the
   * "my" item is forced only once per request.
   */
  @Override
  public void onResume() {
    super.onResume();
    CommentFavorRepo.INSTANCE.refreshUnread();
    if (MainActivity.shouldSelectMine) {
      BottomNavigationView bnv = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
      Intrinsics.checkNotNullExpressionValue(bnv, "main_bottom_navigation");
      bnv.setSelectedItemId(R.id.action_my);
      MainActivity.shouldSelectMine = false;
    }
  }

  /**
   * Only ever makes the badge visible. When currentPage is not 2 the badge keeps its prior
   * visibility; hiding it is left to onUnreadChanged and applyTitleStyle.
   */
  public final void showBadge() {
    boolean shouldShow = this.badgeVisible && this.currentPage == 2;
    if (shouldShow) {
      View badge = this.findCachedView(R.id.main_badge);
      Intrinsics.checkNotNullExpressionValue(badge, "main_badge");
      badge.setVisibility(View.VISIBLE);
      Log.i("MainActivity", "showBadge: ");
    }

  }
  public HashMap viewCache;

  // Looks up a view once and caches it by id
  public View findCachedView(int id) {
    // A null lookup result is stored as null and retried on the next call.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View temp = (View) viewCache.get(id);
    if (temp == null) {
      temp = findViewById(id);
      viewCache.put(id, temp);
    }
    return temp;
  }

  /**
   * Restores the UI flags saved in onCreate and switches the title bar to the toolbar background
   * with the text title. The logo is made INVISIBLE, so it keeps its space in the layout, and the
   * badge is made GONE.
   */
  public static final void applyTitleStyle(MainActivity activity) {
    Window window = activity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
    decorView.setSystemUiVisibility(activity.originalUiVisibility);
    LinearLayout title_background = (LinearLayout)activity.findCachedView(R.id.main_title_background);
    Intrinsics.checkNotNullExpressionValue(title_background, "main_title_background");
    title_background.setBackground(activity.getDrawable(R.drawable.toolbar_background));
    ImageView main_logo = (ImageView)activity.findCachedView(R.id.main_logo);
    Intrinsics.checkNotNullExpressionValue(main_logo, "main_logo");
    main_logo.setVisibility(View.INVISIBLE);
    TextView main_title = (TextView)activity.findCachedView(R.id.main_title);
    Intrinsics.checkNotNullExpressionValue(main_title, "main_title");
    main_title.setVisibility(View.VISIBLE);
    ImageView main_search = (ImageView)activity.findCachedView(R.id.main_search);
    main_search.setImageDrawable(activity.getDrawable(R.drawable.ic_search));
    ImageView main_more = (ImageView)activity.findCachedView(R.id.main_more);
    main_more.setImageDrawable(activity.getDrawable(R.drawable.ic_more_vert));
    View main_badge = activity.findCachedView(R.id.main_badge);
    Intrinsics.checkNotNullExpressionValue(main_badge, "main_badge");
    main_badge.setVisibility(View.GONE);
  }

  /**
   * badgeVisible is true when forceShow is set or the unread count is null or nonzero. For
   * example, forceShow false with count 0 gives false and hides the badge. Count 3 gives true and
   * defers to showBadge, which shows the badge only on page 2.
   */
  public static final void onUnreadChanged(MainActivity activity, boolean forceShow) {
    Integer unreadCount = CommentFavorRepo.unreadCountLiveData.getValue();
    activity.badgeVisible = forceShow | (unreadCount == null || unreadCount.intValue() != 0);
    if (activity.badgeVisible) {
      activity.showBadge();
    } else {
      View main_badge = activity.findCachedView(R.id.main_badge);
      Intrinsics.checkNotNullExpressionValue(main_badge, "main_badge");
      main_badge.setVisibility(View.GONE);
    }
  }

  // Changes the page without feeding the change back to the bottom navigation
  public static final void switchToPage(MainActivity activity, int position) {
    // currentPage is set first, so later showBadge checks see the new page.
    activity.currentPage = position;
    ViewPager2 viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    viewPager.unregisterOnPageChangeCallback(activity.pageChangeListener);
    viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    // smoothScroll false jumps straight to the page without animation.
    viewPager.setCurrentItem(position, false);
    viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    viewPager.registerOnPageChangeCallback(activity.pageChangeListener);
  }

  {
    // While registered, this keeps the bottom navigation in step with every page the pager
    // selects.
    this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        BottomNavigationView bottomNavigation = (BottomNavigationView)MainActivity.this.findCachedView(R.id.main_bottom_navigation);
        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "main_bottom_navigation");
        // Pages 0, 1 and 2 map to the three navigation items in order. Any other position falls
        // back to the first.
        bottomNavigation.setSelectedItemId(position == 0 ? R.id.action_home : (position == 1 ? R.id.action_ufly : (position == 2 ? R.id.action_my : R.id.action_home)));
      }
    };
  }

  /**
   * Key code 4 is KEYCODE_BACK, and the press is always consumed. If more than 2000 ms have passed
   * since the last toast, the toast is shown again and the window restarts; otherwise
   * System.exit(0) ends the process. Presses 1500 ms apart exit, and presses exactly 2000 ms apart
   * also exit. Presses 2500 ms apart show the toast each time.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == 4) {
      long now = System.currentTimeMillis();
      if (now - this.lastBackPressTime > (long)2000) {
        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        this.lastBackPressTime = System.currentTimeMillis();
      } else {
        System.exit(0);
      }

      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
