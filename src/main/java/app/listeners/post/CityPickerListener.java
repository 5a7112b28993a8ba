package app.listeners.post;

import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import p1.r.b.o;

import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.post_page.CreateTeamActivity;

/**
 * Builds and shows a two-level province/city picker.
 */
public final class CityPickerListener implements View.OnClickListener {

    public final CreateTeamActivity activity;

    public static final class AreaSelectListener implements s.c.a.d.d {

        public final CityPickerListener listener;

        public AreaSelectListener(CityPickerListener cityPickerListener) {
            this.listener = cityPickerListener;
        }

        /**
         * i is the province index and i2 the city index. i3 is unused.
         */
        @Override
        public final void a(int i, int i2, int i3, View view) {
            String str = "";
            String str2;
            // A missing province or name gives "", so the text still builds.
            Province province = (Province) p1.n.e.i(CreateTeamActivity.getProvinces(this.listener.activity), i);
            if (province == null || (str2 = province.name) == null) {
                str2 = str;
            }
            Province province2 = (Province) p1.n.e.i(CreateTeamActivity.getProvinces(this.listener.activity), i);
            if (province2 != null) {
                List<City> citys = province2.citys;
                if (citys != null) {
                    City city = p1.n.e.i(citys, i2);
                    if (city != null) {
                        String cityName = city.name;
                        if (cityName != null) {
                            str = cityName;
                        }
                    }
                }
            }
            // The separator is char 183, a middle dot. "A" and "B" give "A·B". A missing city
            // gives "A·".
            this.listener.activity.areaText = str2 + (char) 183 + str;
            TextView textView = (TextView) this.listener.activity.findCachedViewById(R.id.create_team_choose_text);
            textView.setText(this.listener.activity.areaText);
        }
    }

    public CityPickerListener(CreateTeamActivity createTeamActivity) {
        this.activity = createTeamActivity;
    }

    /**
     * The finish and cancel buttons are wired when the layout is inflated, before the picker
     * exists. They read it through pickerRef, which starts null and is filled below.
     */
    @Override
    public final void onClick(View view) {
        o pickerRef = new o<>();
        pickerRef.a = null;
        CreateTeamActivity createTeamActivity = this.activity;
        AreaSelectListener selectListener = new AreaSelectListener(this);
        s.c.a.c.a options = new s.c.a.c.a(1);
        options.f = 2131493054;
        options.c = new PickerLayoutListener(pickerRef);
        options.n = WheelView.b.WRAP;
        options.i = createTeamActivity.getColor(2131099704);
        options.o = 3;
        options.j = 2.0f;
        options.a = selectListener;
        options.k = true;
        options.h = createTeamActivity;
        s.c.a.f.d picker = new s.c.a.f.d<>(options);
        Iterable provinces = CreateTeamActivity.getProvinces(createTeamActivity);
        ArrayList provinceNames = new ArrayList<>(s.j.a.d.C(provinces, 10));
        // The province name at each index must line up with the city list at the same index in
        // cityNames.
        for (Province province : (Iterable<Province>) provinces) {
            provinceNames.add(province.name);
        }
        Iterable provinces2 = CreateTeamActivity.getProvinces(createTeamActivity);
        ArrayList cityNames = new ArrayList<>(s.j.a.d.C(provinces2, 10));
        for (Province province : (Iterable<Province>) provinces2) {
            Iterable citys = province.citys;
            Collection names = new ArrayList<>(s.j.a.d.C(citys, 10));
            // A province whose citys is null is not guarded here and fails.
            for (City city : (Iterable<City>) citys) {
                names.add(city.name);
            }
            cityNames.add(names);
        }
        // No third level, so only two columns show.
        picker.j(provinceNames, cityNames, null);
        pickerRef.a = picker;
        picker.h();
    }
}
