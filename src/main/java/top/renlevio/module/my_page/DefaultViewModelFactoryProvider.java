/*
 * Hands MyPageActivity's ViewModelLazy a deferred way to get the activity's default
 * ViewModelProvider.Factory. Each invoke asks the stored activity afresh, and the non-null check
 * throws if the activity returns null.
 */
package top.renlevio.module.my_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-0 Kotlin function object. The lazy only calls it when the view model is first read, which
 * is after the activity is attached.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        // The 0 passed to Lambda is the arity, matching invoke taking no arguments.
        super(0);
        this.activity = activity;
    }
}
