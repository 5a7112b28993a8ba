package app.mine.tabs;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import app.model.ItemTypeBean;

import java.util.List;

import n1.s.a0;
import n1.s.s_2;

import p1.r.a.l;
import p1.r.b.i;

public abstract class TabDataViewModel extends a0 {

    public final SparseArray<l<? super s_2<List<ItemTypeBean>>, p1.l>> updaters = new SparseArray();
    public final SparseArray<s_2<List<ItemTypeBean>>> tabLiveData = new SparseArray();

    /**
     * Creates the tab's LiveData on the first request and runs its updater once, if one was set by
     * then. Later calls return the same LiveData.
     */
    public final LiveData<List<ItemTypeBean>> getTabLiveData(int pos) {

        if (this.tabLiveData.get(pos) == null) {
            this.tabLiveData.put(pos, new s_2());
            l updater = (l) this.updaters.get(pos);
            if (updater != null) {
                s_2 s2 = this.tabLiveData.get(pos);
                i.d(s2, "liveDataHolder[pos]");
                updater.k(s2);
            }
        }
        s_2 s2_2 = this.tabLiveData.get(pos);
        i.d(s2_2, "liveDataHolder[pos]");
        return (LiveData) s2_2;
    }

    /**
     * Must be called before the first getTabLiveData for pos, or the updater never runs for that
     * tab.
     */
    public final void setTabUpdater(int pos, l<? super s_2<List<ItemTypeBean>>, p1.l> updater) {
        i.e(updater, "updater");
        this.updaters.put(pos, updater);
    }
}
