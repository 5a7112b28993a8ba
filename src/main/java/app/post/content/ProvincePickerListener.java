/*
 * On click, builds and shows a two-level wheel picker of provinces and their cities from the
 * activity's province list. On confirmation it writes "province·city" into the activity's areaName
 * and its location text view. The custom confirm and cancel buttons reach the dialog through
 * pickerRef, which PickerLayoutListener receives empty and which is filled once the picker exists.
 * The wheel indices point back into the same province list, so the name lists built below must
 * keep its order.
 */
package app.post.content;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class ProvincePickerListener implements View.OnClickListener {

    public final PostActivityActivity activity;

    public ProvincePickerListener(PostActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Ref.ObjectRef<OptionsPickerView<String>> pickerRef = new Ref.ObjectRef<>();
        pickerRef.element = null;
        PostActivityActivity context = this.activity;
        OnOptionsSelectListener listener2 = new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View view) {
                // getOrNull returns null for an index outside the list, so an unknown province
                // gives an empty name rather than an exception.
                Province province = CollectionsKt.getOrNull(PostActivityActivity.getProvinces(activity), options1);
                String provinceName = province == null ? null : province.name;
                if (provinceName == null) {
                    provinceName = "";
                }
                Province locationProvince = CollectionsKt.getOrNull(PostActivityActivity.getProvinces(activity), options1);
                String cityName = "";
                if (locationProvince != null && locationProvince.citys != null) {
                    City city = CollectionsKt.getOrNull(locationProvince.citys, options2);
                    if (city != null && city.name != null) {
                        cityName = city.name;
                    }
                }
                // Example: options1 2 and options2 0 give the third province's name, a middle dot
                // and that province's first city name. A province with no city at that index gives
                // the name and the dot with nothing after it.
                activity.areaName = provinceName + '·' + cityName;
                TextView textView = (TextView) activity.findCachedView(R.id.activity_post_choose_text);
                textView.setText(activity.areaName);
            }
        };
        // The options object is filled field by field and then handed to the OptionsPickerView
        // constructor, so each option must be set before the picker is created below.
        PickerOptions builder = new PickerOptions(1);
        builder.context = context;
        builder.optionsSelectListener = listener2;
        builder.dividerType = WheelView.DividerType.WRAP;
        builder.textColorCenter = activity.getColor(R.color.bgBlack);
        builder.itemsVisibleCount = 3;
        builder.lineSpacingMultiplier = 2.0f;
        // The layout listener holds pickerRef while it is still null; its buttons read it only
        // when clicked, after the assignment below has set it.
        PickerLayoutListener layoutListener = new PickerLayoutListener(pickerRef);
        builder.layoutRes = R.layout.pickerview_options;
        builder.customListener = layoutListener;
        builder.isDialog = true;
        OptionsPickerView<String> pickerDialog = new OptionsPickerView<>(builder);
        pickerRef.element = pickerDialog;
        List<Province> provinces = PostActivityActivity.getProvinces(activity);
        // collectionSizeOrDefault sizes the new list from the collection's size, falling back to
        // 10 when that size is not known.
        ArrayList<String> provinceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));
        for (Province province : provinces) {
            provinceNames.add(province.name);
        }
        List<Province> cityProvinces = PostActivityActivity.getProvinces(activity);
        // Entry i holds the city names of province i, which is how the picker pairs each province
        // with its own cities.
        ArrayList<List<String>> cityNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityProvinces, 10));
        for (Province province : cityProvinces) {
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(province.citys, 10));
            for (City city : province.citys) {
                names.add(city.name);
            }
            cityNames.add(names);
        }
        // Null as the third level gives a picker with only the province and city wheels.
        pickerDialog.setPicker(provinceNames, cityNames, null);
        pickerDialog.show();
    }
}
