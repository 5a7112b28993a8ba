/*
 * Builds and caches one list adapter per tab position for the follow-user lists. On the first
 * request for a position, createContentAdapter makes a PageAdapter with a TabFactory for that
 * position, caches it and attaches a TabObserver to the position's tab LiveData under
 * lifecycleOwner. Each emitted list replaces the adapter's contents through setList. Later
 * requests return the cached adapter.
 */
package app.feature.list.tabs;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.adapter.FollowUserProvider;
import app.home.pager.PageAdapter;
import app.mine.tabs.ContentAdapterFactory;
import app.mine.tabs.TabDataViewModel;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;
   public final SparseArray<PageAdapter> adapterHolder;

   public TabAdapterProvider(TabDataViewModel viewModel, LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.Adapter<?> createContentAdapter(int position) {
      // A null lookup means this position has no adapter or observer yet; both are created only
      // then, so repeated calls never add a second observer.
      if (this.adapterHolder.get(position) == null) {
         // A new TabFactory per adapter, not a shared one, so FollowUserProvider is given the
         // position it serves; for example, position 1 builds FollowUserProvider(1).
         PageAdapter adapter = new PageAdapter(new TabAdapterProvider.TabFactory(position));
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).observe(this.lifecycleOwner, new TabAdapterProvider.TabObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      Intrinsics.checkNotNullExpressionValue(holder, "adapterHolder[pos]");
      return (RecyclerView.Adapter) holder;
   }

   // Registers the item provider for the given tab position.
   public static final class TabFactory extends Lambda implements Function1 {
      public final int position;

      public TabFactory(int position) {
         super(1);
         this.position = position;
      }

      @Override
      public Object invoke(Object o) {
         Function1 register = (Function1) o;
         Intrinsics.checkNotNullParameter(register, "it");
         register.invoke(new FollowUserProvider(this.position));
         return kotlin.Unit.INSTANCE;
      }
   }

   public static final class TabObserver<T> implements Observer {
      public final PageAdapter adapter;

      public TabObserver(PageAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public void onChanged(Object o) {
         List list = (List) o;
         this.adapter.setList(list);
      }
   }
}
