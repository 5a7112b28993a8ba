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

import n1.s.m;
import n1.s.t;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Gives each page position its own PageAdapter, all built from the one shared FilterFactory, and
 * ties it to that position's tab data.
 */
public final class FilterAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final m lifecycleOwner;
   public final SparseArray<PageAdapter> adapterHolder;

   public FilterAdapterProvider(TabDataViewModel viewModel, m lifecycleOwner) {
      i.e(viewModel, "viewModel");
      i.e(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.g<?> createContentAdapter(int position) {
      // Only the first request for a position creates and observes; later requests return the
      // cached adapter, so no second observer is attached.
      if (this.adapterHolder.get(position) == null) {
         PageAdapter adapter = new PageAdapter(FilterAdapterProvider.FilterFactory.INSTANCE);
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).e(this.lifecycleOwner, new FilterAdapterProvider.FilterObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      i.d(holder, "adapterHolder[pos]");
      return (RecyclerView.g) holder;
   }

   public static final class FilterObserver<T> implements t {
      public final PageAdapter adapter;

      public FilterObserver(PageAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public void a(Object o) {
         // Each emitted value must be a List; any other type throws ClassCastException.
         List list = (List) o;
         this.adapter.q(list);
      }
   }

   // Registers the item providers used by the page adapter.
   public static final class FilterFactory extends j implements l {
      public static final FilterAdapterProvider.FilterFactory INSTANCE = new FilterAdapterProvider.FilterFactory();

      public FilterFactory() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         l register = (l) o;
         i.e(register, "it");
         // Every adapter gets these three providers, registered in this order: comments, favors,
         // then at-messages.
         register.k(new CommentItemProvider());
         register.k(new FavorAdapter());
         register.k(new AtMessageProvider());
         return p1.l.a;
      }
   }
}
