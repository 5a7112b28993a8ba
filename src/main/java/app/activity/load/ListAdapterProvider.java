/*
 * Builds and caches one list adapter per tab position and keeps it fed from the view model. On the
 * first request for a position, createContentAdapter creates a PageAdapter, stores it in
 * adapterHolder and subscribes a ListObserver to that position's tab LiveData under
 * lifecycleOwner. Later calls return the cached adapter. Each emitted list goes into the adapter
 * through setList, and SelectionFactory supplies the item providers every adapter here is built
 * with.
 */
package app.activity.load;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.adapter.ActivityItemProvider;
import app.home.pager.PageAdapter;
import app.mine.tabs.ContentAdapterFactory;
import app.mine.tabs.TabDataViewModel;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;
   /**
    * Adapters keyed by tab position. An entry exists exactly when that position's LiveData already
    * has an observer from this class, so removing one would make the next call attach a second
    * observer for the same position.
    */
   public final SparseArray<PageAdapter> adapterHolder;

   public ListAdapterProvider(TabDataViewModel viewModel, LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.Adapter<?> createContentAdapter(int position) {
      // SparseArray.get returns null for a position not seen yet, so the adapter and its observer
      // are made only once per position; repeat calls go straight to the lookup below.
      if (this.adapterHolder.get(position) == null) {
         PageAdapter adapter = new PageAdapter(SelectionFactory.INSTANCE);
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).observe(this.lifecycleOwner, new ListAdapterProvider.ListObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      Intrinsics.checkNotNullExpressionValue(holder, "adapterHolder[pos]");
      return (RecyclerView.Adapter) holder;
   }

   public static final class ListObserver<T> implements Observer {
      public final PageAdapter adapter;

      public ListObserver(PageAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public void onChanged(Object o) {
         List list = (List) o;
         this.adapter.setList(list);
      }
   }

   // Registers the item providers used by the page adapter.
   public static final class SelectionFactory extends Lambda implements Function1 {
      public static final ListAdapterProvider.SelectionFactory INSTANCE = new ListAdapterProvider.SelectionFactory();

      public SelectionFactory() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         Function1 register = (Function1) o;
         Intrinsics.checkNotNullParameter(register, "it");
         register.invoke(new ActivityItemProvider(true));
         return kotlin.Unit.INSTANCE;
      }
   }
}
