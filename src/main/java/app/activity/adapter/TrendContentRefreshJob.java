package app.activity.adapter;

import top.renlevio.model.bean.TrendBean;

/**
 * Coroutine body that redraws the row of one trend in the provider's adapter.
 */
@p1.p.j.a.e(c = "top.renlevio.module.provider.TrendItemProvider$refreshContent$2", f = "TrendItemProvider.kt", l = {}, m = "invokeSuspend")
public final class TrendContentRefreshJob extends p1.p.j.a.h implements p1.r.a.p {
    public l1.a.e0 scope;
    public final TrendItemProvider provider;
    public final TrendBean trend;

    public TrendContentRefreshJob(TrendItemProvider trendItemProvider, TrendBean trendBean, p1.p.d continuation) {
        super(2, continuation);
        this.provider = trendItemProvider;
        this.trend = trendBean;
    }

    @Override
    public final p1.p.d<p1.l> f(Object obj, p1.p.d<?> completion) {
        p1.r.b.i.e(completion, "completion");
        // Every start gets a fresh instance that keeps the same provider and trend and stores the
        // given scope.
        TrendContentRefreshJob trendContentRefreshJob = new TrendContentRefreshJob(this.provider, this.trend, completion);
        trendContentRefreshJob.scope = (l1.a.e0) obj;
        return (p1.p.d<p1.l>) (p1.p.d) trendContentRefreshJob;
    }

    @Override
    public final Object i(Object obj, Object continuationObj) {
        p1.p.d completion = (p1.p.d) continuationObj;
        p1.r.b.i.e(completion, "completion");
        s.a.a.a.a.c.a itemProvider = this.provider;
        TrendBean trendBean = this.trend;
        completion.c();
        l1.a.e0 coroutineScope = (l1.a.e0) obj;
        s.j.a.d.K0(p1.l.a);
        s.a.a.a.a.i adapter = itemProvider.b();
        if (adapter != null) {
            adapter.notifyItemChanged(adapter.a_4.indexOf(trendBean));
            return adapter;
        }
        return null;
    }

    @Override
    public final Object m(Object obj) {
        s.j.a.d.K0(obj);
        s.a.a.a.a.i adapter = this.provider.b();
        if (adapter != null) {
            // The row is found with indexOf, so the trend's equals decides the match. The result
            // is the adapter, or null when the provider has none.
            adapter.notifyItemChanged(adapter.a_4.indexOf(this.trend));
            return adapter;
        }
        return null;
    }
}
