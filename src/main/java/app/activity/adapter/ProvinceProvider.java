/*
 * Binds the location chooser row of view type 9, showing province and city joined by a middle dot
 * and attaching a CityPickerClickListener. The province list is read from the province.json asset
 * with Moshi the first time getProvinces is called, then kept for the provider's lifetime.
 * Exceptions during parsing give an empty list, while failures to open or close the asset
 * propagate unchanged.
 */
package app.activity.adapter;

import android.util.Log;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import app.model.LocationChooseItemBean;
import app.util.JsonUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okio.BufferedSource;
import okio.Okio;
import top.renlevio.R;
import top.renlevio.model.bean.Province;

public final class ProvinceProvider extends BaseItemProvider {
    /**
     * Kotlin's lazy runs ProvincesInitializer at most once and caches its result, so the asset is
     * parsed only on first access.
     */
    public final Lazy provinces$delegate = LazyKt.lazy(new ProvinceProvider .ProvincesInitializer());

    public final Function2<String, String, Unit> onDataChange;

    /**
     * Takes the provider explicitly. The first call triggers the asset read through getContext, so
     * it must come after the provider has a context.
     */
    static final List<Province> getProvinces(ProvinceProvider provider) {
        return (List<Province>)provider.provinces$delegate.getValue();
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_location_choose;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof LocationChooseItemBean) {
            LocationChooseItemBean bean = (LocationChooseItemBean) item;
            // For province "A" and city "B", the text reads "A·B".
            helper.setText(R.id.item_location_choose_text, bean.province + "·" + bean.city);
        }

        // The click listener is attached even when the item is not a LocationChooseItemBean.
        helper.itemView.setOnClickListener(new CityPickerClickListener(this));
    }

    public ProvinceProvider(Function2<? super String, ? super String, Unit> onDataChange) {
        super();
        Intrinsics.checkNotNullParameter(onDataChange, "onDataChange");
        this.onDataChange = (Function2)onDataChange;
    }

    // Reads the province list from the bundled asset on first use.
    final class ProvincesInitializer extends Lambda<List<? extends Province>> implements Function0<List<? extends Province>> {
        @Override
        public final List<Province> invoke() {
            try {
                JsonUtil jsonUtil = JsonUtil.INSTANCE;

                try (InputStream stream = getContext().getAssets().open("province.json");
                     BufferedSource buffered = Okio.buffer(Okio.source(stream))) {
                    Type type = Types.newParameterizedType(List.class, Province.class);
                    JsonAdapter adapter = jsonUtil.getMoshi().adapter(type);
                    List list;
                    try {
                        // Any exception thrown while parsing, including malformed JSON, is logged
                        // and treated as no result, which becomes an empty list below.
                        list = (List)adapter.fromJson(buffered);
                    } catch (Exception e) {
                        Log.e("JsonUtil", "fromJsonList: ", e);
                        list = null;
                    }

                    List<Province> provinces = list;
                    return provinces != null ? provinces : CollectionsKt.emptyList();
                }

            } catch (IOException e) {
                // rethrow never returns normally. Writing throw makes this path end like every
                // other one.
                throw rethrow(e);
            }

        }

        ProvincesInitializer() {
            super(0);
        }

        // Rethrows the checked exception unchanged.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is erased, the cast is unchecked and the caught IOException leaves as
            // itself, without being wrapped.
            throw (T) thrown;
        }
    }

}
