package app.main.myinfo;

import java.util.List;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.ExtraButtonsProvider;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.UserProvider;
import app.model.ItemTypeBean;

import s.a.a.a.a.i;

/**
 * 定制适配器
 */
public final class NewsListAdapter extends i<ItemTypeBean> {
    /**
     * The view type comes straight from the bean's itemType. Position must be a valid index into
     * data.
     */
    @Override
    public int t(List<? extends ItemTypeBean> data, int position) {
        p1.r.b.i.e(data, "data");
        return data.get(position).itemType; //这里我需要提供一个Int 用来区分 viewType
    }

    public NewsListAdapter() {
        super(null, 1);
        r(new UserProvider());
        r(new TeamAdapter());
        r(new ExtraButtonsProvider());
        r(new ActivityItemProvider(false, 1));
    }
}
