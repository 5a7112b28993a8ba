/*
 * On click, opens a two-level province and city options picker as a dialog, filled from the owner
 * adapter's province list. When the user confirms, the names at the chosen indexes are joined with
 * a middle dot (char 183), passed to the owner's onSelected callback with index 0, and written
 * into the row's locate text. The picker is shared through a Ref holder with PickerViewListener.
 * That listener must exist before the picker is built, yet its confirm and cancel buttons still
 * need to reach the picker.
 */
package app.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;

public final class AreaPickerClickListener implements View.OnClickListener {

    public final ProvinceFilterAdapter owner;
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View it) {
        Context context = it.getContext();
        // The picker is configured with an Activity. A click from a view whose context is not an
        // Activity does nothing.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        // The holder starts empty because PickerViewListener has to be built into the options
        // before the picker exists. It is filled right after the picker is constructed.
        Ref.ObjectRef<OptionsPickerView> pickerRef = new Ref.ObjectRef<>();
        pickerRef.element = null;
        final OnOptionsSelectListener dataResult = new OnOptionsSelectListener() {

            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View view) {
                String opt1Text = "";
                // getOrNull turns an out-of-range index into null. If the province list changed
                // after the picker was filled, the province text becomes "" instead of throwing.
                Province province = (Province) CollectionsKt.getOrNull(ProvinceFilterAdapter.getProvinces(owner), options1);
                if (province == null || (opt1Text = province.name) == null) {
                    opt1Text = "";
                }
                String option2Text = "";
                // The province is looked up again to reach its citys list. A missing province,
                // list, city or name leaves option2Text as "".
                Province cityProvince = (Province) CollectionsKt.getOrNull(ProvinceFilterAdapter.getProvinces(owner), options1);
                if (cityProvince != null) {
                    List citys = cityProvince.citys;
                    if (citys != null) {
                        City city = (City) CollectionsKt.getOrNull(citys, options2);
                        if (city != null) {
                            String cityName = city.name;
                            if (cityName != null) {
                                option2Text = cityName;
                            }
                        }
                    }
                }
                // The callback always gets the dot-joined form. For example, province "A" with no
                // resolvable city sends "A·" here, while the row below shows just "A".
                owner.onSelected.invoke(0, opt1Text + (char) 183 + option2Text);
                boolean empty = option2Text.length() == 0;
                BaseViewHolder baseViewHolder = holder;
                // The row text drops the separator when no city name was found, and otherwise
                // matches what the callback received.
                baseViewHolder.setText(R.id.item_team_filter_locate_text, empty ? opt1Text : opt1Text + (char) 183 + option2Text);
            }
        };
        PickerViewListener listener = new PickerViewListener(pickerRef);
        PickerOptions config = new PickerOptions(1);
        config.context = activity;
        config.optionsSelectListener = dataResult;
        config.dividerType = WheelView.DividerType.WRAP;
        // The centre text colour is read from the owner adapter's context, not from the activity.
        config.textColorCenter = owner.getContext().getColor(R.color.picker_text);
        config.itemsVisibleCount = 5;
        config.lineSpacingMultiplier = 2.0f;
        config.layoutRes = R.layout.picker_destination_custom_view;
        config.customListener = listener;
        config.isDialog = true;
        OptionsPickerView employPicker = new OptionsPickerView<>(config);
        // Storing the picker before show() means the custom confirm and cancel buttons find it in
        // the holder when tapped.
        pickerRef.element = employPicker;
        Iterable arr = (Iterable) ProvinceFilterAdapter.getProvinces(owner);
        // Province names are copied in list order, so the first-column index maps straight back
        // into getProvinces(owner) in onOptionsSelect.
        List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arr, 10));
        for (Object item : arr) {
            list.add(((Province) item).name);
        }
        Iterable arr2 = (Iterable) ProvinceFilterAdapter.getProvinces(owner);
        List list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arr2, 10));
        // Builds one city-name list per province in the same order, so options2 indexes the citys
        // of the province at options1.
        for (Object item2 : arr2) {
            Iterable arr3 = (Iterable) ((Province) item2).citys;
            Collection list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arr3, 10));
            for (Object item3 : arr3) {
                list3.add(((City) item3).name);
            }
            list2.add(list3);
        }
        // Passing null for the third level leaves the picker with two columns.
        employPicker.setPicker(list, list2, null);
        employPicker.show();
    }

    public AreaPickerClickListener(ProvinceFilterAdapter owner, BaseViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
