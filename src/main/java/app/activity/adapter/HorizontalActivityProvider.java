/*
 * Binds a row of item type 18 as a horizontally scrolling list. The row's RecyclerView gets a
 * horizontal layout manager and a new ActivityAdapter holding the HorizontalActivityItem's
 * activities. Items of any other class are skipped.
 */
package app.activity.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ItemTypeBean;
import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;

public final class HorizontalActivityProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_horizontal_activity;
    }

    @Override // BaseItemProvider
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(itemTypeBean, "item");
        HorizontalActivityItem horizontalActivityItem = (HorizontalActivityItem) (!(itemTypeBean instanceof HorizontalActivityItem) ? null : itemTypeBean);
        if (horizontalActivityItem != null) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_horizontal_activity_content);
            // Orientation 0 is horizontal. A new layout manager and adapter are set on every bind,
            // replacing whatever a recycled row held before.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            BaseQuickAdapter<ActivityBean, BaseViewHolder> activityAdapter = new ActivityAdapter();
            activityAdapter.setList(horizontalActivityItem.activities);
            recyclerView.setAdapter(activityAdapter);
        }
    }
}
