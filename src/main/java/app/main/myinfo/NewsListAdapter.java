package app.main.myinfo;

import java.util.List;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.ExtraButtonsProvider;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.UserProvider;
import app.model.ItemTypeBean;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 定制适配器
 */
public final class NewsListAdapter extends BaseProviderMultiAdapter<ItemTypeBean> {
    /**
     * The view type comes straight from the bean's itemType. Position must be a valid index into
     * data.
     */
    @Override
    public int getItemType(List<? extends ItemTypeBean> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data.get(position).itemType; //这里我需要提供一个Int 用来区分 viewType
    }

    public NewsListAdapter() {
        super(null);
        addItemProvider(new UserProvider());
        addItemProvider(new TeamAdapter());
        addItemProvider(new ExtraButtonsProvider());
        addItemProvider(new ActivityItemProvider(false, 1));
    }
}
