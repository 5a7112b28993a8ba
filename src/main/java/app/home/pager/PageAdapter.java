/*
 * Inner list adapter for one page, showing ItemTypeBean rows through item providers, with
 * load-more support from the LoadMoreModule interface. Its constructor hands the caller a
 * registration callback, so the caller chooses which providers the adapter gets.
 */
package app.home.pager;

import app.model.ItemTypeBean;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageAdapter extends BaseProviderMultiAdapter<ItemTypeBean> implements LoadMoreModule {


    @Override
    public int getItemType(List<? extends ItemTypeBean> data, int position) {
        // Each row's view type is its bean's itemType field.
        return data.get(position).itemType;
    }

    /**
     * providerCreator gets a callback during construction, and every value it passes to that
     * callback is handed to addItemProvider on this adapter.
     */
    public PageAdapter(Function1<? super Function1<? super BaseItemProvider<ItemTypeBean>, Unit>, Unit> providerCreator) {
        // Starts with no data; PageObserver later fills it through addData and setList.
        super(null);
        ((Function1) providerCreator).invoke(new ProviderCallback());
    }


    private final class ProviderCallback extends Lambda implements Function1 {
        ProviderCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            BaseItemProvider it = (BaseItemProvider) o;
            PageAdapter.this.addItemProvider(it);
            return Unit.INSTANCE;
        }
    }
}
