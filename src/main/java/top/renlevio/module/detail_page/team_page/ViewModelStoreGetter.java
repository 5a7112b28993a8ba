package top.renlevio.module.detail_page.team_page;

import androidx.activity.ComponentActivity;

import n1.s.h0;

import p1.r.a.a;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Returns the activity's ViewModelStore on each b() call, read at call time rather than at
 * construction.
 */
public final class ViewModelStoreGetter extends j implements a {
   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object b() {
      h0 store = this.activity.getViewModelStore();
      i.b(store, "viewModelStore");
      return store;
   }

   public final ComponentActivity activity;
}
