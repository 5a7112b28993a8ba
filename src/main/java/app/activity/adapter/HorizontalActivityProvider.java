package app.activity.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import top.renlevio.model.bean.ActivityBean;

/**
 * Binds view type 18, the type HorizontalActivityItem reports, as a horizontal list of activities.
 */
public final class HorizontalActivityProvider extends s.a.a.a.a.c.a {
    @Override
    public int d() {
        return 18;
    }

    @Override
    public int e() {
        return 2131492973;
    }

    @Override // s.a.a.a.a.c.a
    public void a(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        p1.r.b.i.e(baseViewHolder, "helper");
        p1.r.b.i.e(itemTypeBean, "item");
        // Items of another type leave the row unbound.
        HorizontalActivityItem horizontalActivityItem = (HorizontalActivityItem) (!(itemTypeBean instanceof HorizontalActivityItem) ? null : itemTypeBean);
        if (horizontalActivityItem != null) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(2131296822);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            // Each bind creates a new adapter and layout manager. The inner list shows exactly the
            // item's activities.
            s.a.a.a.a.b<ActivityBean, BaseViewHolder> activityAdapter = new ActivityAdapter();
            activityAdapter.q(horizontalActivityItem.activities);
            recyclerView.setAdapter(activityAdapter);
        }
    }
}
