/*
 * Coroutine body that redraws one trend row. It looks up the TrendBean's index in the provider's
 * adapter data and notifies that position as changed, returning the adapter, or null when the
 * provider has no adapter. It has no suspension points, so each run finishes in one step. create
 * builds a fresh copy bound to the given scope, while invoke runs the same body directly without
 * going through create.
 */
package app.activity.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import top.renlevio.model.bean.TrendBean;

@DebugMetadata(c = "top.renlevio.module.provider.TrendItemProvider$refreshContent$2", f = "TrendItemProvider.kt", l = {}, m = "invokeSuspend")
public final class TrendContentRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final TrendItemProvider provider;
    public final TrendBean trend;

    public TrendContentRefreshJob(TrendItemProvider trendItemProvider, TrendBean trendBean, Continuation continuation) {
        super(2, continuation);
        this.provider = trendItemProvider;
        this.trend = trendBean;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        TrendContentRefreshJob trendContentRefreshJob = new TrendContentRefreshJob(this.provider, this.trend, completion);
        trendContentRefreshJob.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) trendContentRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        Continuation completion = (Continuation) continuationObj;
        Intrinsics.checkNotNullParameter(completion, "completion");
        BaseItemProvider itemProvider = this.provider;
        TrendBean trendBean = this.trend;
        completion.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // throwOnFailure on Unit never throws, since Unit is not a failure result.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        BaseProviderMultiAdapter adapter = itemProvider.getAdapter();
        if (adapter != null) {
            // indexOf compares by equals. If the trend is no longer in the data, it returns -1 and
            // that value is passed on unchanged.
            adapter.notifyItemChanged(adapter.getData().indexOf(trendBean));
            return adapter;
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result from the caller is rethrown before any UI work happens.
        ResultKt.throwOnFailure(obj);
        BaseProviderMultiAdapter adapter = this.provider.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(adapter.getData().indexOf(this.trend));
            return adapter;
        }
        return null;
    }
}
