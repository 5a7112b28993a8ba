/*
 * Shows a two-level province and city picker for CreateTeamActivity and writes the chosen area
 * back to the activity. onClick builds the picker options with a custom layout and fills the
 * wheels from the activity's province list. It stores the picker in a shared Ref that the layout's
 * confirm and cancel buttons read. AreaSelectListener turns the chosen indexes into names and sets
 * both the activity's areaText and the on-screen label.
 */
package app.listeners.post;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.post_page.CreateTeamActivity;

public final class CityPickerListener implements View.OnClickListener {

    public final CreateTeamActivity activity;

    public static final class AreaSelectListener implements OnOptionsSelectListener {

        public final CityPickerListener listener;

        public AreaSelectListener(CityPickerListener cityPickerListener) {
            this.listener = cityPickerListener;
        }

        /**
         * The third index is unused.
         */
        @Override
        public final void onOptionsSelect(int provinceIndex, int cityIndex, int thirdIndex, View view) {
            // Indexes out of range and null names become empty text instead of failing, because
            // each lookup goes through getOrNull and a null check.
            String cityText = "";
            String provinceName;
            Province province = (Province) CollectionsKt.getOrNull(CreateTeamActivity.getProvinces(this.listener.activity), provinceIndex);
            if (province == null || (provinceName = province.name) == null) {
                provinceName = cityText;
            }
            Province province2 = (Province) CollectionsKt.getOrNull(CreateTeamActivity.getProvinces(this.listener.activity), provinceIndex);
            if (province2 != null) {
                List<City> citys = province2.citys;
                if (citys != null) {
                    City city = CollectionsKt.getOrNull(citys, cityIndex);
                    if (city != null) {
                        String cityName = city.name;
                        if (cityName != null) {
                            cityText = cityName;
                        }
                    }
                }
            }
            // The names are joined with char 183, the middle dot: province "P" and city "C" give
            // "P·C", and a missing city gives "P·".
            this.listener.activity.areaText = provinceName + (char) 183 + cityText;
            TextView textView = (TextView) this.listener.activity.findCachedView(R.id.create_team_choose_text);
            textView.setText(this.listener.activity.areaText);
        }
    }

    public CityPickerListener(CreateTeamActivity createTeamActivity) {
        this.activity = createTeamActivity;
    }

    @Override
    public final void onClick(View view) {
        // The layout listener needs the picker before the picker exists, so it receives this Ref
        // and reads it only when a button is clicked.
        Ref.ObjectRef pickerRef = new Ref.ObjectRef<>();
        pickerRef.element = null;
        CreateTeamActivity createTeamActivity = this.activity;
        AreaSelectListener selectListener = new AreaSelectListener(this);
        PickerOptions options = new PickerOptions(1);
        options.layoutRes = R.layout.picker_destination_custom_view;
        options.customListener = new PickerLayoutListener(pickerRef);
        options.dividerType = WheelView.DividerType.WRAP;
        options.textColorCenter = createTeamActivity.getColor(R.color.home_accent);
        options.itemsVisibleCount = 3;
        options.lineSpacingMultiplier = 2.0f;
        options.optionsSelectListener = selectListener;
        options.isDialog = true;
        options.context = createTeamActivity;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        Iterable provinces = CreateTeamActivity.getProvinces(createTeamActivity);
        // The first wheel gets the province names in list order; the initial capacity falls back
        // to 10 when the source is not a Collection.
        ArrayList provinceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));
        for (Province province : (Iterable<Province>) provinces) {
            provinceNames.add(province.name);
        }
        Iterable provinces2 = CreateTeamActivity.getProvinces(createTeamActivity);
        // The second wheel needs one list of city names per province in the same order, so index i
        // of cityNames matches province i.
        ArrayList cityNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces2, 10));
        for (Province province : (Iterable<Province>) provinces2) {
            Iterable citys = province.citys;
            Collection names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citys, 10));
            for (City city : (Iterable<City>) citys) {
                names.add(city.name);
            }
            cityNames.add(names);
        }
        // A null third list leaves only two levels, which is why the third index in the callback
        // is not used.
        picker.setPicker(provinceNames, cityNames, null);
        // The Ref is filled before show, so the confirm and cancel buttons can find the picker
        // once the user is able to tap them.
        pickerRef.element = picker;
        picker.show();
    }
}
