package app.follow;

import java.util.List;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.InfoItemProvider;
import app.activity.adapter.TeamItemProvider;
import app.activity.adapter.UserItemProvider;
import app.model.ItemTypeBean;

import p1.r.b.i;

public final class SearchResultAdapter extends s.a.a.a.a.i<ItemTypeBean> {

    /**
     * One provider per row kind in the result list.
     */
    public SearchResultAdapter() {
        super(null, 1);
        r(new ActivityItemProvider(false, 1));
        r(new TeamItemProvider());
        r(new UserItemProvider());
        r(new InfoItemProvider());
    }

    /**
     * Returns the item's own itemType unchanged. An index outside the list throws.
     */
    @Override
    public int t(List<? extends ItemTypeBean> list, int index) {
        i.e(list, "data");
        return list.get(index).itemType;
    }

}
