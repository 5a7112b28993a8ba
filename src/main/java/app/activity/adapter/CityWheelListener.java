/*
 * Fills the city wheel whenever a province is picked on the province wheel, and keeps the
 * provider's selectedIndex in step as a (province, city) pair. Picking a province resets the city
 * to 0 and rebuilds the city wheel from that province's citys list. A later city pick writes the
 * pair again, using the province index remembered from the earlier pick.
 */
package app.activity.adapter;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;

public final class CityWheelListener implements OnItemSelectedListener {
   public final ProvinceWheelInit outer;
   public final WheelView wheel;

   @Override
   public final void onItemSelected(int index) {
      // Resets the city to 0 so that a city index left from another province cannot point past the
      // end of the new list.
      this.outer.owner.selectedIndex = new Pair<>(index, 0);
      WheelView cityWheelView = this.wheel;
      cityWheelView.setIsOptions(true);
      cityWheelView.setCyclic(false);
      cityWheelView.setCurrentItem(this.outer.owner.selectedIndex.getSecond().intValue());
      Iterable cities = ((Province) TimeRangePickerProvider.getProvinces(this.outer.owner).get(index)).citys;
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));

      for (City city : (Iterable<City>) cities) {
         names.add(city.name);
      }

      cityWheelView.setAdapter(new ArrayWheelAdapter<>(names));
      // The city listener is replaced on every province pick and captures the province just
      // chosen. For example, province 3 followed by city 2 stores (3, 2).
      cityWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
         @Override
         public final void onItemSelected(int cityIndex) {
            CityWheelListener.this.outer.owner.selectedIndex = new Pair<>(index, cityIndex);
         }
      });
   }

   public CityWheelListener(ProvinceWheelInit provinceInit, WheelView view) {
      this.outer = provinceInit;
      this.wheel = view;
   }
}
