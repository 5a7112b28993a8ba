/*
 * Opens a two-level province and city wheel picker as a dialog when the view is clicked, and
 * reports the choice back to the owning ProvinceProvider. Province names form the first column and
 * each province's city names form the second, so the selected indexes map straight back into
 * ProvinceProvider.getProvinces. When a selection is reported, the chosen names go to onDataChange
 * and are shown in a toast on the main thread. Nothing happens when the view's context is not an
 * Activity.
 */
package app.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;

import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;

public final class CityPickerClickListener implements View.OnClickListener {
    public final ProvinceProvider fragment;

    public CityPickerClickListener(ProvinceProvider provinceProvider) {
        this.fragment = provinceProvider;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Context context = view.getContext();
        Activity activity = (Activity) (context instanceof Activity ? context : null);
        if (activity != null) {
            // The picker can only be created after its options, yet the custom layout callback
            // needs it. It is therefore handed over through this holder, which is filled in once
            // the picker is built.
            Ref.ObjectRef pickerRef = new Ref.ObjectRef();
            pickerRef.element = null;
            OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
                @Override // OnOptionsSelectListener
                public final void onOptionsSelect(int option1, int option2, int option3, View view) {
                    String provinceName;
                    City city;
                    String name;
                    // Indexes are looked up with getOrNull, so an out-of-range index or a null
                    // name gives an empty string instead of failing. For example, a bad province
                    // index yields "" for both names and a toast of two spaces.
                    Province province = (Province) CollectionsKt.getOrNull(ProvinceProvider.getProvinces(CityPickerClickListener.this.fragment), option1);
                    String cityName = "";
                    if (province == null || (provinceName = province.name) == null) {
                        provinceName = "";
                    }
                    Province province2 = (Province) CollectionsKt.getOrNull(ProvinceProvider.getProvinces(CityPickerClickListener.this.fragment), option1);
                    // The city index is taken within the chosen province's own list. A null citys
                    // list also yields an empty name.
                    if (!(province2 == null || province2.citys == null || (city = (City) CollectionsKt.getOrNull(province2.citys, option2)) == null || (name = city.name) == null)) {
                        cityName = name;
                    }
                    // onDataChange receives the province first and the city second, for example A
                    // and B; the toast then reads "A  B".
                    CityPickerClickListener.this.fragment.onDataChange.invoke(provinceName, cityName);
                    String text = provinceName + "  " + cityName;
                    Intrinsics.checkNotNullParameter(text, "text");
                    MainHandler mainHandlerInstance = MainHandler.instance;
                    ToastAction toastAction = new ToastAction(text);
                    // Show directly on the main thread, otherwise post to the main handler
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        toastAction.show();
                    } else {
                        MainHandler.handler.post(new ActionRunnable(toastAction));
                    }
                }
            };
            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = selectListener;
            options.dividerType = WheelView.DividerType.WRAP;
            options.textColorCenter = this.fragment.getContext().getColor(R.color.home_accent);
            options.itemsVisibleCount = 5;
            options.lineSpacingMultiplier = 2.0F;
            PickerLayoutInitializer pickerLayoutInitializer = new PickerLayoutInitializer(pickerRef);
            // Because the picker uses this custom layout, its confirm and cancel views are wired
            // by PickerLayoutInitializer.
            options.layoutRes = R.layout.picker_destination_custom_view;
            options.customListener = pickerLayoutInitializer;
            options.isDialog = true;
            OptionsPickerView picker = new OptionsPickerView(options);
            // The holder is filled here, before show, so any later button click finds the picker.
            pickerRef.element = picker;
            Iterable<Province> provinces = ProvinceProvider.getProvinces(this.fragment);
            ArrayList provinceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(provinces, 10));
            for (Province province : provinces) {
                provinceNames.add(province.name);
            }
            Iterable<Province> provinces2 = ProvinceProvider.getProvinces(this.fragment);
            ArrayList cityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(provinces2, 10));
            for (Province province2 : provinces2) {
                // citys is iterated directly here, so every province must have a non-null city
                // list when the picker opens.
                Iterable<City> iterable = province2.citys;
                Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (City city : iterable) {
                    names.add(city.name);
                }
                cityNames.add(names);
            }
            // A null third column gives a two-level picker. The city lists line up with the
            // provinces by index.
            picker.setPicker(provinceNames, cityNames, null);
            picker.show();
        }
    }
}
