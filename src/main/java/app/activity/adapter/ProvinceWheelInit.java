/*
 * Binds the location page of the popup when its view is created, as a one-argument Kotlin function
 * that returns Unit. It finds the province and city wheels, fills the province wheel with names
 * from the provider's lazily loaded province list and places it at selectedIndex's first value.
 * The city wheel starts with a single blank item. CityWheelListener refills it once a province is
 * picked.
 */
package app.activity.adapter;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import top.renlevio.R;
import top.renlevio.model.bean.Province;

public final class ProvinceWheelInit extends Lambda implements Function1 {
   public final TimeRangePickerProvider owner;

   @Override
   public Object invoke(Object o) {
      View view = (View) o;
      WheelView provinceWheelView = (WheelView) view.findViewById(R.id.drop_down_locate_wheel_province);
      WheelView cityWheelView = (WheelView) view.findViewById(R.id.drop_down_locate_wheel_city);
      cityWheelView.setAdapter(new ArrayWheelAdapter<>(CollectionsKt.listOf("")));
      cityWheelView.setItemsVisibleCount(5);
      provinceWheelView.setIsOptions(true);
      provinceWheelView.setCyclic(false);
      // The first call here triggers the asset load of the province list.
      Iterable provinces = TimeRangePickerProvider.getProvinces(this.owner);
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));

      for (Province province : (Iterable<Province>) provinces) {
         names.add(province.name);
      }

      provinceWheelView.setAdapter(new ArrayWheelAdapter<>(names));
      // Restores the province from selectedIndex so that reopening the page keeps the earlier
      // choice.
      provinceWheelView.setCurrentItem(this.owner.selectedIndex.getFirst().intValue());
      provinceWheelView.setItemsVisibleCount(5);
      provinceWheelView.setOnItemSelectedListener(new CityWheelListener(this, cityWheelView));
      return Unit.INSTANCE;
   }

   public ProvinceWheelInit(TimeRangePickerProvider provider) {
      super(1);
      this.owner = provider;
   }
}
