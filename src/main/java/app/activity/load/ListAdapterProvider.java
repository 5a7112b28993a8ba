package app.activity.load;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.adapter.ActivityItemProvider;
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
 * Builds one PageAdapter per page position and ties it to that position's tab data from the view
 * model, using the lifecycle owner given here.
 */
public final class ListAdapterProvider implements ContentAdapterFactory {
   public final TabDataViewModel viewModel;
   public final m lifecycleOwner;
   public final SparseArray<PageAdapter> adapterHolder;

   public ListAdapterProvider(TabDataViewModel viewModel, m lifecycleOwner) {
      i.e(viewModel, "viewModel");
      i.e(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.adapterHolder = new SparseArray<>();
   }

   @Override
   public RecyclerView.g<?> createContentAdapter(int position) {
      // Creating and observing only on the first request for a position keeps it to one adapter
      // and one observer per tab; without this check each call would attach another observer.
      if (this.adapterHolder.get(position) == null) {
         PageAdapter adapter = new PageAdapter(SelectionFactory.INSTANCE);
         this.adapterHolder.put(position, adapter);
         this.viewModel.getTabLiveData(position).e(this.lifecycleOwner, new ListAdapterProvider.ListObserver<>(adapter));
      }

      Object holder = this.adapterHolder.get(position);
      i.d(holder, "adapterHolder[pos]");
      return (RecyclerView.g) holder;
   }

   public static final class ListObserver<T> implements t {
      public final PageAdapter adapter;

      public ListObserver(PageAdapter adapter) {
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
   public static final class SelectionFactory extends j implements l {
      /**
       * One shared instance serves every position, so all pages get the same provider setup.
       */
      public static final ListAdapterProvider.SelectionFactory INSTANCE = new ListAdapterProvider.SelectionFactory();

      public SelectionFactory() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         l register = (l) o;
         i.e(register, "it");
         register.k(new ActivityItemProvider(true));
         return p1.l.a;
      }
   }
}
