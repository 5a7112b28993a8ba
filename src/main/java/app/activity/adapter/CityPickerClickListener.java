package app.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;

import app.util.MainHandler;
import app.util.ToastAction;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;

/**
 * Opens a two-level province and city picker. The chosen pair goes to the fragment's onDataChange
 * and is shown as a toast.
 */
public final class CityPickerClickListener implements View.OnClickListener {
    public final ProvinceProvider fragment;

    public CityPickerClickListener(ProvinceProvider provinceProvider) {
        this.fragment = provinceProvider;
    }

    @Override
    public final void onClick(View view) {
        p1.r.b.i.d(view, "view");
        Context context = view.getContext();
        // Only an Activity context can host the picker. With any other context the click does
        // nothing.
        Activity activity = (Activity) (context instanceof Activity ? context : null);
        if (activity != null) {
            // Holder for the picker. It stays empty until the picker is built below, so the layout
            // initializer made earlier can reach the picker later from button clicks.
            p1.r.b.o pickerRef = new p1.r.b.o();
            pickerRef.a = null;
            s.c.a.d.d selectListener = new s.c.a.d.d() {
                @Override // s.c.a.d.d
                public final void a(int option1, int option2, int option3, View view) {
                    String provinceName;
                    City city;
                    String name;
                    Province province = (Province) p1.n.e.i(ProvinceProvider.getProvinces(CityPickerClickListener.this.fragment), option1);
                    // A missing province or city name falls back to an empty string, so the
                    // callback and toast always get non-null text.
                    String cityName = "";
                    if (province == null || (provinceName = province.name) == null) {
                        provinceName = "";
                    }
                    // The province is looked up again by the same index, this time to read its
                    // cities.
                    Province province2 = (Province) p1.n.e.i(ProvinceProvider.getProvinces(CityPickerClickListener.this.fragment), option1);
                    if (!(province2 == null || province2.citys == null || (city = (City) p1.n.e.i(province2.citys, option2)) == null || (name = city.name) == null)) {
                        cityName = name;
                    }
                    CityPickerClickListener.this.fragment.onDataChange.i(provinceName, cityName);
                    String text = provinceName + "  " + cityName;
                    p1.r.b.i.e(text, "text");
                    MainHandler mainHandlerInstance = MainHandler.instance;
                    ToastAction toastAction = s.b.a.a.a.y(text, "runnable");
                    // Show directly on the main thread, otherwise post to the main handler
                    if (s.b.a.a.a.N("Looper.getMainLooper()", Thread.currentThread())) {
                        toastAction.b();
                    } else {
                        s.b.a.a.a.L(toastAction, MainHandler.mainHandler);
                    }
                }
            };
            s.c.a.c.a options = new s.c.a.c.a(1);
            options.h = activity;
            options.a = selectListener;
            options.n = WheelView.b.WRAP;
            options.i = this.fragment.c().getColor(2131099704);
            options.o = 5;
            options.j = 2.0F;
            PickerLayoutInitializer pickerLayoutInitializer = new PickerLayoutInitializer(pickerRef);
            options.f = 2131493054;
            options.c = pickerLayoutInitializer;
            options.k = true;
            s.c.a.f.d picker = new s.c.a.f.d(options);
            pickerRef.a = picker;
            Iterable<Province> provinces = ProvinceProvider.getProvinces(this.fragment);
            // Names are added in the order getProvinces yields them. The wheel indices option1 and
            // option2 map back to provinces and cities only while that order matches.
            ArrayList provinceNames = new ArrayList(s.j.a.d.C(provinces, 10));
            for (Province province : provinces) {
                provinceNames.add(province.name);
            }
            Iterable<Province> provinces2 = ProvinceProvider.getProvinces(this.fragment);
            ArrayList cityNames = new ArrayList(s.j.a.d.C(provinces2, 10));
            for (Province province2 : provinces2) {
                Iterable<City> iterable = province2.citys;
                Collection names = new ArrayList(s.j.a.d.C(iterable, 10));
                for (City city : iterable) {
                    names.add(city.name);
                }
                cityNames.add(names);
            }
            // The third level is null, so only two wheels show and option3 is ignored in the
            // callback.
            picker.j(provinceNames, cityNames, null);
            picker.h();
        }
    }
}
