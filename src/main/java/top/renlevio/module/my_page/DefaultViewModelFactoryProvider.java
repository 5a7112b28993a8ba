package top.renlevio.module.my_page;

import androidx.activity.ComponentActivity;

import n1.s.d0;

import p1.r.a.a;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Supplies the activity's default ViewModel factory to the view model holder in MyPageActivity.
 */
public final class DefaultViewModelFactoryProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public final d0 b() {
        d0 factory = this.activity.getDefaultViewModelProviderFactory();
        i.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
