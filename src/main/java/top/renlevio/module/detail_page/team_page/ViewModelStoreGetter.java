/*
 * Supplies the activity's ViewModelStore as a zero-argument Kotlin function. ViewModelLazy in
 * TeamPageActivity fetches the store only when the view model is first read.
 */
package top.renlevio.module.detail_page.team_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
      return store;
   }

   public final ComponentActivity activity;
}
