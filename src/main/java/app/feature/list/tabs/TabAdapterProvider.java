package app.feature.list.tabs;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.adapter.FollowUserProvider;
import app.home.pager.PageAdapter;
import app.mine.tabs.ContentAdapterFactory;
import app.mine.tabs.TabDataViewModel;

import java.util.List;

import n1.s.m;
import n1.s.t;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Builds one PageAdapter per page position on first request and reuses it afterwards.
 */
public final class TabAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final m lifecycleOwner;
   public final SparseArray<PageAdapter> adapterHolder;

   public TabAdapterProvider(TabDataViewModel viewModel, m lifecycleOwner) {
      i.e(viewModel, "viewModel");
      i.e(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.g<?> createContentAdapter(int position) {
      // Observing only when the adapter is first created keeps repeated calls from attaching extra
      // observers to the same tab data.
      if (this.adapterHolder.get(position) == null) {
         // Each position gets its own TabFactory instead of a shared one, so its
         // FollowUserProvider is built with that position.
         PageAdapter adapter = new PageAdapter(new TabAdapterProvider.TabFactory(position));
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).e(this.lifecycleOwner, new TabAdapterProvider.TabObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      i.d(holder, "adapterHolder[pos]");
      return (RecyclerView.g) holder;
   }

   // Registers the item provider for the given tab position.
   public static final class TabFactory extends j implements l {
      public final int position;

      public TabFactory(int position) {
         super(1);
         this.position = position;
      }

      @Override
      public Object k(Object o) {
         l register = (l) o;
         i.e(register, "it");
         register.k(new FollowUserProvider(this.position));
         return p1.l.a;
      }
   }

   public static final class TabObserver<T> implements t {
      public final PageAdapter adapter;

      public TabObserver(PageAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public void a(Object o) {
         // Each emitted value must be a List; any other type throws ClassCastException.
         List list = (List) o;
         this.adapter.q(list);
      }
   }
}
