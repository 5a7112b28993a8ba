package app.mine.tabs;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ItemTypeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TabDataViewModel extends ViewModel {

    public final SparseArray<Function1<? super MutableLiveData<List<ItemTypeBean>>, Unit>> updaters = new SparseArray();
    public final SparseArray<MutableLiveData<List<ItemTypeBean>>> tabLiveData = new SparseArray();

    /**
     * Creates the tab's LiveData on the first request and runs its updater once, if one was set by
     * then. Later calls return the same LiveData.
     */
    public final LiveData<List<ItemTypeBean>> getTabLiveData(int pos) {

        if (this.tabLiveData.get(pos) == null) {
            this.tabLiveData.put(pos, new MutableLiveData());
            Function1 updater = (Function1) this.updaters.get(pos);
            if (updater != null) {
                MutableLiveData s2 = this.tabLiveData.get(pos);
                Intrinsics.checkNotNullExpressionValue(s2, "liveDataHolder[pos]");
                updater.invoke(s2);
            }
        }
        MutableLiveData s2_2 = this.tabLiveData.get(pos);
        Intrinsics.checkNotNullExpressionValue(s2_2, "liveDataHolder[pos]");
        return (LiveData) s2_2;
    }

    /**
     * Must be called before the first getTabLiveData for pos, or the updater never runs for that
     * tab.
     */
    public final void setTabUpdater(int pos, Function1<? super MutableLiveData<List<ItemTypeBean>>, Unit> updater) {
        Intrinsics.checkNotNullParameter(updater, "updater");
        this.updaters.put(pos, updater);
    }
}
