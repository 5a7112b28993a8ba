package app.home.pager;

import app.model.ItemTypeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageAdapter extends s.a.a.a.a.i<ItemTypeBean> implements s.a.a.a.a.a.c {


    /**
     * The view type of each row is the itemType of the bean at that position.
     */
    @Override
    public int t(List<? extends ItemTypeBean> data, int position) {
        return data.get(position).itemType;
    }

    /**
     * providerCreator gets a callback during construction, and every value it passes to that
     * callback is handed to r on this adapter.
     */
    public PageAdapter(Function1<? super Function1<? super s.a.a.a.a.c.a<ItemTypeBean>, Unit>, Unit> providerCreator) {
        super(null, 1);
        providerCreator.invoke(new ProviderCallback());
    }


    private final class ProviderCallback extends Lambda implements Function1 {
        ProviderCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            s.a.a.a.a.c.a it = (s.a.a.a.a.c.a) o;
            PageAdapter.this.r(it);
            return Unit.INSTANCE;
        }
    }
}
