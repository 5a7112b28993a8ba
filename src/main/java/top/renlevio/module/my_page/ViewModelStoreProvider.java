package top.renlevio.module.my_page;

import androidx.activity.ComponentActivity;

import n1.s.h0;

import p1.r.a.a;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Supplies the activity's ViewModelStore, so the view model it holds is kept per activity.
 */
public final class ViewModelStoreProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public final h0 b() {
        h0 store = this.activity.getViewModelStore();
        i.b(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
