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

import n1.s.n_2;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

import s.j.a.d;

import top.renlevio.R;

import unnamed.MainActivityClickListener;

/**
 * Main screen: a ViewPager2 of pages driven by the bottom navigation, plus a title bar and an
 * unread badge.
 */
public final class MainActivity extends BaseActivity {
  public int currentPage;
  public boolean unusedFlag;
  public boolean badgeVisible;
  public long lastBackPressTime;
  public int originalUiVisibility;

  /**
   * Static flag consumed and cleared in onResume, so the Mine tab is forced only once.
   */
  public static boolean shouldSelectMine;

  public MainActivity() {
    super();
  }

  /**
   * Field initializers and the instance initializer that assigns pageChangeListener run before the
   * constructor body.
   */
  public final MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);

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
    i.d(window, "window");
    View decorView = window.getDecorView();
    i.d(decorView, "window.decorView");
    this.originalUiVisibility = decorView.getSystemUiVisibility();
    LinearLayout titleBackground = (LinearLayout)this.findCachedView(R.id.main_title_background);
    ViewGroup.LayoutParams layoutParams = titleBackground.getLayoutParams();
    int height = layoutParams.height;
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    // Grows the title background by the status bar height, or by 0 if the dimen is missing. For
    // example, 48 + 24 = 72 px.
    layoutParams.height = height + statusBarHeight;

    ViewPager2 viewPager2 = ((ViewPager2)this.findCachedView(R.id.main_content));
    // Swiping is off, so pages change only from code.
    viewPager2.setUserInputEnabled(false);
    viewPager2.setAdapter(pagerAdapter);
    viewPager2.registerOnPageChangeCallback(pageChangeListener);

    FrameLayout frameLayout = (FrameLayout)this.findCachedView(R.id.main_more_wrapper);
    frameLayout.setOnClickListener(new MainActivityClickListener(0, this));
    ImageView logo = (ImageView)this.findCachedView(R.id.main_logo);
    logo.setOnClickListener(new MainActivityClickListener(1, this));
    frameLayout = (FrameLayout)this.findCachedView(R.id.main_search_wrapper);
    frameLayout.setOnClickListener(new MainActivityClickListener(2, this));
    BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
    bottomNavigation.setItemIconSize(d.H(this, 20.0));
    // A null tint list shows the icons in their own colours instead of a tint.
    bottomNavigation.setItemIconTintList(null);
    bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));

    CommentFavorRepo.newFollowListLiveData.e(this, new MainStateObserver<>(this));
    CommentFavorRepo.unreadCountLiveData.e(this, new FlagObserver<>(this));
    n_2.a(this).e(new CheckUpdateTask(this, null));
    UserRepo.userInfoLive.e(this, new ProfileCheckListener<>(this));
    boolean hasLocationPermission = d.a0(this,
         "android.permission.ACCESS_COARSE_LOCATION",
         "android.permission.ACCESS_FINE_LOCATION");
    if (!hasLocationPermission) {
      // Request code 111 matches the annotation on updatePosition.
      d.u0(this, "需要获取位置信息", 111, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    // Runs whether or not the permission was already granted.
    this.updatePosition();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent == null) return;
    boolean jumpToLabel = intent.getBooleanExtra("jump_to_label_page", false);
    if (jumpToLabel) {
      BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
      i.d(bottomNavigation, "main_bottom_navigation");
      bottomNavigation.setSelectedItemId(R.id.main_nav_home);
      String label = intent.getStringExtra("label");
      // A missing label becomes "", so pendingLabel is never set to null here.
      if (label == null) label = "";
      NearbyFragment.pendingLabel = label;
      NearbyFragment.pendingTab = 3;
    }

  }

  // Re-run once the location permission (request 111) is granted
  @u1.a.a.a(111)
  public final void updatePosition() {
    final class LocationCallback extends j implements l {
      @Override
      public Object k(Object o) {
        AMapLocation it = (AMapLocation) o;
        i.e(it, "it");
        // The position is uploaded only when a user id is set (non-zero).
        if (UserRepo.INSTANCE.getUserId() != 0L) {
          n_2.a(MainActivity.this).e(new PositionUploadTask(it, null));
        }
        return p1.l.a;
      }

      public LocationCallback() {
        super(1);
      }
    }
    LocationUtil.INSTANCE.requestLocation(new LocationCallback(), null);
  }

  @Override
  public void onResume() {
    super.onResume();
    CommentFavorRepo
        .refreshUnread$default(CommentFavorRepo.INSTANCE, false, 1);
    // Cleared after use, so later resumes leave the selected tab alone.
    if (MainActivity.shouldSelectMine) {
      BottomNavigationView bnv = (BottomNavigationView)this.findCachedView(R.id.main_bottom_navigation);
      i.d(bnv, "main_bottom_navigation");
      bnv.setSelectedItemId(R.id.main_nav_mine);
      MainActivity.shouldSelectMine = false;
    }
  }

  public final void showBadge() {
    // The badge is shown only while it is flagged and page 2 is current. Otherwise its visibility
    // is left as it is.
    boolean shouldShow = this.badgeVisible && this.currentPage == 2;
    if (shouldShow) {
      View badge = this.findCachedView(R.id.main_badge);
      i.d(badge, "main_badge");
      // 0 is View.VISIBLE.
      badge.setVisibility(0);
      Log.i("MainActivity", "showBadge: ");
    }

  }
  public HashMap viewCache;

  // Looks up a view once and caches it by id
  public View findCachedView(int id) {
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

  public static final void access$applyTitleStyle(MainActivity activity) {
    Window window = activity.getWindow();
    i.d(window, "window");
    View decorView = window.getDecorView();
    i.d(decorView, "window.decorView");
    decorView.setSystemUiVisibility(activity.originalUiVisibility);
    LinearLayout title_background = (LinearLayout)activity.findCachedView(R.id.main_title_background);
    i.d(title_background, "main_title_background");
    title_background.setBackground(activity.getDrawable(R.drawable.toolbar_background));
    ImageView main_logo = (ImageView)activity.findCachedView(R.id.main_logo);
    i.d(main_logo, "main_logo");
    // 4 is View.INVISIBLE, so the logo keeps its space in the layout.
    main_logo.setVisibility(4);
    TextView main_title = (TextView)activity.findCachedView(R.id.main_title);
    i.d(main_title, "main_title");
    main_title.setVisibility(0);
    ImageView main_search = (ImageView)activity.findCachedView(R.id.main_search);
    main_search.setImageDrawable(activity.getDrawable(R.drawable.ic_search));
    ImageView main_more = (ImageView)activity.findCachedView(R.id.main_more);
    main_more.setImageDrawable(activity.getDrawable(R.drawable.ic_more_vert));
    View main_badge = activity.findCachedView(R.id.main_badge);
    i.d(main_badge, "main_badge");
    // 8 is View.GONE.
    main_badge.setVisibility(8);
  }

  public static final void access$onUnreadChanged(MainActivity activity, boolean forceShow) {
    Integer unreadCount = CommentFavorRepo.unreadCountLiveData.d();
    // The badge is visible when forced, when the unread count is still null, or when the count is
    // non-zero.
    activity.badgeVisible = forceShow | (unreadCount == null || unreadCount.intValue() != 0);
    if (activity.badgeVisible) {
      activity.showBadge();
    } else {
      View main_badge = activity.findCachedView(R.id.main_badge);
      i.d(main_badge, "main_badge");
      main_badge.setVisibility(8);
    }
  }

  // Changes the page without feeding the change back to the bottom navigation
  public static final void access$switchToPage(MainActivity activity, int position) {
    // Set first, so anything reading currentPage sees the new page.
    activity.currentPage = position;
    ViewPager2 viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    // onPageSelected calls setSelectedItemId, which fires the navigation listener again. The
    // callback is therefore detached around setCurrentItem.
    viewPager.unregisterOnPageChangeCallback(activity.pageChangeListener);
    viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    // false jumps straight to the page with no scroll animation.
    viewPager.setCurrentItem(position, false);
    viewPager = (ViewPager2)activity.findCachedView(R.id.main_content);
    viewPager.registerOnPageChangeCallback(activity.pageChangeListener);
  }

  {
    this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        BottomNavigationView bottomNavigation = (BottomNavigationView)MainActivity.this.findCachedView(R.id.main_bottom_navigation);
        i.d(bottomNavigation, "main_bottom_navigation");
        // Page 0 maps to home, 1 to chat and 2 to mine. Any other position falls back to home.
        bottomNavigation.setSelectedItemId(position == 0 ? R.id.main_nav_home : (position == 1 ? R.id.main_nav_chat : (position == 2 ? R.id.main_nav_mine : R.id.main_nav_home)));
      }
    };
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 4 is KeyEvent.KEYCODE_BACK. A second press within 2000 ms exits. For example, presses at t
    // and t+1500 exit, while t+2500 shows the toast again and restarts the window.
    if (keyCode == 4) {
      long now = System.currentTimeMillis();
      if (now - this.lastBackPressTime > (long)2000) {
        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        this.lastBackPressTime = System.currentTimeMillis();
      } else {
        System.exit(0);
      }

      // Back is always consumed here and never reaches the superclass.
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
