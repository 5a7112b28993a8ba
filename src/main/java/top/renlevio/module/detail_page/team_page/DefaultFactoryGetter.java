package top.renlevio.module.detail_page.team_page;

import androidx.activity.ComponentActivity;

import n1.s.d0;

import p1.r.a.a;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Returns the activity's default ViewModel factory when b() is called. The activity is held until
 * then.
 */
public final class DefaultFactoryGetter extends j implements a {
   public DefaultFactoryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object b() {
      d0 factory = this.activity.getDefaultViewModelProviderFactory();
      i.b(factory, "defaultViewModelProviderFactory");
      return factory;
   }

   public final ComponentActivity activity;
}
