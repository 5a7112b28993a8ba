/*
 * Hands MyPageActivity's ViewModelLazy a deferred way to reach the activity's ViewModelStore. Each
 * invoke asks the stored activity, and the non-null check throws if it returns null.
 */
package top.renlevio.module.my_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-0 Kotlin function object, called by the lazy only when the view model is first read.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        // The 0 passed to Lambda is the arity of invoke.
        super(0);
        this.activity = activity;
    }
}
