/*
 * Builds and caches one list adapter per tab position for the filtered lists and binds each one to
 * the view model's data. On the first request for a position, createContentAdapter makes a
 * PageAdapter with FilterFactory, caches it and attaches a FilterObserver to that position's tab
 * LiveData under lifecycleOwner. Later requests reuse the cached adapter. Every list emitted for a
 * position replaces that adapter's contents through setList.
 */
package app.feature.list.filter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.adapter.AtMessageProvider;
import app.activity.adapter.CommentItemProvider;
import app.activity.adapter.FavorAdapter;
import app.home.pager.PageAdapter;
import app.mine.tabs.ContentAdapterFactory;
import app.mine.tabs.TabDataViewModel;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;
   /**
    * Cached adapters by position. Having an entry means an observer is already attached, so the
    * cache must outlive repeated calls or observers would pile up on the same LiveData.
    */
   public final SparseArray<PageAdapter> adapterHolder;

   public FilterAdapterProvider(TabDataViewModel viewModel, LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.Adapter<?> createContentAdapter(int position) {
      // Null from SparseArray.get marks a position not seen yet; only then are the adapter and its
      // observer created, once per position.
      if (this.adapterHolder.get(position) == null) {
         PageAdapter adapter = new PageAdapter(FilterAdapterProvider.FilterFactory.INSTANCE);
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).observe(this.lifecycleOwner, new FilterAdapterProvider.FilterObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      Intrinsics.checkNotNullExpressionValue(holder, "adapterHolder[pos]");
      return (RecyclerView.Adapter) holder;
   }

   public static final class FilterObserver<T> implements Observer {
      public final PageAdapter adapter;

      public FilterObserver(PageAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public void onChanged(Object o) {
         List list = (List) o;
         this.adapter.setList(list);
      }
   }

   // Registers the item providers used by the page adapter.
   public static final class FilterFactory extends Lambda implements Function1 {
      /**
       * One shared instance serves every position, because the three providers it registers do not
       * depend on the position.
       */
      public static final FilterAdapterProvider.FilterFactory INSTANCE = new FilterAdapterProvider.FilterFactory();

      public FilterFactory() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         Function1 register = (Function1) o;
         Intrinsics.checkNotNullParameter(register, "it");
         register.invoke(new CommentItemProvider());
         register.invoke(new FavorAdapter());
         register.invoke(new AtMessageProvider());
         return kotlin.Unit.INSTANCE;
      }
   }
}
