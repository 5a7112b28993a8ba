/*
 * Shows the detail page for one news item, whose id is read lazily from the Intent's "news_id"
 * extra written by start. onCreate sizes the toolbar for the status bar and lists the content
 * adapter in a vertical RecyclerView. It then wires the share and app bar listeners, starts the QR
 * loader and observes the view model's news LiveData. Finally it launches NewsRefreshJob in the
 * view model's scope and shows progress. A result with request code 666 and RESULT_OK launches the
 * same job again.
 */
package top.renlevio.module.detail_page.news_page;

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
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.base.BaseActivity;
import app.post.content2.ContentAdapter;
import app.detail.news.NewsAppBarListener;
import app.detail.news.NewsDetailObserver;
import app.detail.news.NewsQrCodeLoader;
import app.detail.news.NewsRefreshJob;
import app.detail.news.NewsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import top.renlevio.R;
import top.renlevio.base.ShareActivity;

import unnamed.NewsPageClickListener;

public final class NewsPageActivity extends ShareActivity {
  /**
   * Holds the Intent's news id once first read. A missing extra yields 0.
   */
  public final Lazy newsId;
  public final Lazy viewModel;
  public final ContentAdapter adapter = new ContentAdapter();
  public int originalUiVisibility;
  public HashMap viewCache;

  public final NewsViewModel getViewModel() {
    Lazy lazyViewModel = this.viewModel;
    return (NewsViewModel) lazyViewModel.getValue();
  }

  @Override
  public boolean hasShareButton() {
    return true;
  }

  @Override
  public Bitmap createShareBitmap() {
    ImageView qrView = (ImageView) findCachedView(R.id.activity_news_qrcode);
    qrView.setVisibility(View.VISIBLE);
    // Bitmap.createBitmap rejects a zero width or height, so the info layout must already be laid
    // out.
    LinearLayout infoLayout = (LinearLayout) findCachedView(R.id.activity_news_info_layout);
    // Render the info layout, with the QR code shown, into a bitmap of its current size
    Bitmap bm = Bitmap.createBitmap(infoLayout.getWidth(), infoLayout.getHeight(), Bitmap.Config.ARGB_8888);
    infoLayout.draw(new Canvas(bm));
    // The QR code is visible only for the draw. GONE afterward removes it from the layout again.
    qrView = (ImageView) findCachedView(R.id.activity_news_qrcode);
    qrView.setVisibility(View.GONE);
    return bm;
  }

  @Override
  public void onBackRequested() {
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 666 with RESULT_OK (-1) relaunches the refresh for the same id. viewModelScope
    // is cancelled when the view model is cleared, not when this activity is recreated.
    if ((requestCode == 666 && resultCode == -1)) {
      NewsViewModel newsViewModel = this.getViewModel();
      long currentNewsId = this.getNewsId();
      BuildersKt.launch(ViewModelKt.getViewModelScope(newsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new NewsRefreshJob(newsViewModel, currentNewsId));
      this.showProgress();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_news);
    View decorView = getWindow().getDecorView();
    this.originalUiVisibility = decorView.getSystemUiVisibility();
    Toolbar toolbar = (Toolbar) findCachedView(R.id.activity_news_toolbar);
    toolbar.setNavigationOnClickListener(new NewsPageClickListener(0, this));
    ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
    // Height and top padding both grow by the status bar height, leaving the original height for
    // the toolbar's contents. A height of 0 leaves both unchanged.
    layoutParams.height = layoutParams.height + getStatusBarHeight();
    toolbar.setPadding(0, getStatusBarHeight(), 0, 0);

    RecyclerView content = (RecyclerView) findCachedView(R.id.activity_news_content);
    // A default LinearLayoutManager is vertical, so the adapter's items stack top to bottom.
    content.setLayoutManager(new LinearLayoutManager(this));
    content.setAdapter(adapter);
    Button share = (Button) findCachedView(R.id.activity_news_share);
    share.setOnClickListener(new NewsPageClickListener(1, this));
    // launchWhenCreated runs the QR loader once the lifecycle reaches CREATED and suspends it
    // below that state.
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new NewsQrCodeLoader(this));
    AppBarLayout appBar = (AppBarLayout) findCachedView(R.id.activity_news_appbar);
    appBar.addOnOffsetChangedListener(new NewsAppBarListener(this));
    // The observer is bound to this activity's lifecycle and attached before the first refresh is
    // launched.
    this.getViewModel().news.observe(this, new NewsDetailObserver<>(this));
    NewsViewModel newsViewModel = this.getViewModel();
    long currentNewsId = this.getNewsId();

    // Initial load, using the same job as onActivityResult. CoroutineStart.DEFAULT schedules it
    // immediately in the view model's scope.
    BuildersKt.launch(ViewModelKt.getViewModelScope(newsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new NewsRefreshJob(newsViewModel, currentNewsId));
    this.showProgress();
  }

  public final int getStatusBarHeight() {
    // getIdentifier returns 0 when the platform dimension is absent, and the height is then 0.
    int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
    int result = 0;
    if (resourceId > 0) {
      result = this.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Memoizes findViewById by id, creating the map on first use. A null result reads back as null,
   * so a missing view is searched again on the next call.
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

  public final class NewsIdProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
      // Uses the same key that start writes. A missing extra gives 0L.
      return NewsPageActivity.this.getIntent().getLongExtra("news_id", 0L);
    }
    NewsIdProvider() {
      super(0);
    }
  }

  public final long getNewsId() {
    Lazy lazyNewsId = this.newsId;
    return ((Number) lazyNewsId.getValue()).longValue();
  }

  /**
   * Passes the id under "news_id", the extra that NewsIdProvider reads back.
   */
  public static final void start(Context context, long newsId) {
    Intent intent = new Intent(context, NewsPageActivity.class);
    intent.putExtra("news_id", newsId);
    context.startActivity(intent);
  }

  /**
   * Neither field touches the Intent or the ViewModelStore here. Both resolve on first access, so
   * that access must come after the activity is attached.
   */
  public NewsPageActivity() {
    this.newsId = LazyKt.lazy(new NewsIdProvider());
    ComponentActivity activity = this;
    this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewsViewModel.class),
            new NewsPageActivity.ViewModelStoreProvider(activity), new NewsPageActivity.DefaultFactoryProvider(activity));
  }

  public static final int DEFAULT_POSITION = 0;
}
