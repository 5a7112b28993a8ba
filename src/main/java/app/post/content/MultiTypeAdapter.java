/*
 * A list adapter that draws each ItemTypeBean with the provider registered for its itemType value.
 * Three providers are registered in the constructor.
 */
package app.post.content;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.NewsProvider;
import app.activity.adapter.TeamAdapter;
import app.model.ItemTypeBean;

public final class MultiTypeAdapter extends BaseProviderMultiAdapter<ItemTypeBean> {

    @Override
    public int getItemType(List<? extends ItemTypeBean> data, int position) {
        // The bean's own itemType field is the only input to the choice of provider.
        return data.get(position).itemType;
    }

    public MultiTypeAdapter() {
        super(null);
        addItemProvider(new TeamAdapter());
        addItemProvider(new ActivityItemProvider(false, 1));
        addItemProvider(new NewsProvider());
    }
}
