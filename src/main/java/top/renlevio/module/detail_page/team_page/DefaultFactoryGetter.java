/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function.
 * TeamPageActivity hands it to ViewModelLazy, which calls it only when the view model is first
 * read.
 */
package top.renlevio.module.detail_page.team_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
   public DefaultFactoryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
      return factory;
   }

   public final ComponentActivity activity;
}
