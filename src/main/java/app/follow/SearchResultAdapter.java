/*
 * Shows mixed search results in one RecyclerView: four item providers are registered, and each row
 * goes to the provider whose item type matches the row bean's itemType field.
 */
package app.follow;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.InfoItemProvider;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.UserItemProvider;
import app.model.ItemTypeBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends BaseProviderMultiAdapter<ItemTypeBean> {

    public SearchResultAdapter() {
        // null starts the adapter with no data; rows are supplied later through the library's data
        // methods.
        super(null);
        addItemProvider(new ActivityItemProvider(false, 1));
        addItemProvider(new TeamAdapter());
        addItemProvider(new UserItemProvider());
        addItemProvider(new InfoItemProvider());
    }

    @Override
    public int getItemType(List<? extends ItemTypeBean> list, int index) {
        Intrinsics.checkNotNullParameter(list, "data");
        return list.get(index).itemType;
    }

}
