/*
 * Renders a filter bar row (view type 11) with three labels for place, time and type. Tapping a
 * label opens one shared popup whose ViewPager2 holds a page for each filter. Each page's view is
 * bound by provinceInit, dateInit or recyclerInit, which tabs pairs with a page number and
 * layoutIdMap maps to a layout for TypedListAdapter. The pages and ConfirmClickListener share the
 * provider's state: selectedIndex for place, startTime and endTime for the range, typeItems for
 * types, and popupShowing for the popup. convert must run before showPopup, because the popup and
 * pager are created there.
 */
package app.activity.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.squareup.moshi.Types;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.model.ItemTypeBean;
import app.util.DateUtil;
import app.util.JsonUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okio.BufferedSource;
import okio.Okio;

import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;

import unnamed.DatePickerWheelListener;
import unnamed.DateRangeSelectListener;

public final class TimeRangePickerProvider extends BaseItemProvider<ItemTypeBean> {
   /**
    * Maps each page number to its layout. The numbers 0, 1 and 2 are the same ones
    * ConfirmClickListener tests against the pager's current item.
    */
   public final Map<Integer, Integer> layoutIdMap;
   /**
    * Year labels, where item i is year 2000 + i. setWheelsToTime relies on this when it turns a
    * year into an index.
    */
   public final List<String> yearList;
   /**
    * Month labels, where item i is month i + 1, matching the 0-based Calendar.MONTH.
    */
   public final List<String> monthList;
   /**
    * The selected range in epoch milliseconds; both values start at the moment the provider is
    * built.
    */
   public long startTime;
   public long endTime;
   /**
    * Receives (page, value) when the confirm button's checks pass.
    */
   public final Function2<Integer, String, Unit> callback;
   public final Lazy provinceList;
   /**
    * Holds (province index, city index) into the province list; (0, 0) is the "all places" entry.
    */
   public Pair<Integer, Integer> selectedIndex;
   public final Function1<View, Unit> provinceInit;
   public final Function1<View, Unit> dateInit;
   public final Function1<View, Unit> recyclerInit;
   public boolean initDone;
   public final Lazy typeItems;
   public final List<FilterPageBean> tabs;
   public final TypedListAdapter pagerAdapter;
   public PopupWindow popupWindow;
   /**
    * True from showPopup until the popup's dismiss listener runs, so the popup is not shown a
    * second time while open.
    */
   public boolean popupShowing;
   public Button confirmButton;
   public ViewPager2 viewPager;

   @SuppressWarnings("unchecked")
   public TimeRangePickerProvider(Function2<? super Integer, ? super String, Unit> callback) {
      super();
      this.callback = (Function2<Integer, String, Unit>) callback;
      this.layoutIdMap = MapsKt.mapOf(new Pair<>(0, R.layout.drop_down_page_locate), new Pair<>(1, R.layout.drop_down_page_time), new Pair<>(2, R.layout.drop_down_page_type));
      List<String> years = new ArrayList<>(50);

      // year 0 gives "2000年" and year 49 gives "2049年".
      for (int year = 0; year < 50; ++year) {
         years.add(year + 2000 + "年");
      }

      this.yearList = years;
      List<String> months = new ArrayList<>(12);
      int month = 0;

      // Increments before adding, so the labels run from "1月" to "12月".
      while (month < 12) {
         ++month;
         months.add(month + "月");
      }

      this.monthList = months;
      long now = System.currentTimeMillis();
      this.startTime = now;
      this.endTime = now;
      this.typeItems = LazyKt.lazy(TypeItemsSupplier.INSTANCE);
      this.selectedIndex = new Pair<>(0, 0);

      // Province list: an "all places" entry followed by the provinces from the bundled json
      final class ProvinceListLoader extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            try {
               List emptyList = CollectionsKt.emptyList();
               ArrayList list = new ArrayList<>();
               // The entry gets one city with an empty name, so city index 0 is valid for it.
               list.add(new Province("全部地点", CollectionsKt.listOf(new City("", emptyList))));
               JsonUtil jsonUtil = JsonUtil.INSTANCE;
               InputStream stream = TimeRangePickerProvider.this.getContext().getAssets().open("province.json");
               BufferedSource source = Okio.buffer(Okio.source(stream));
               List provinces;
               try {
                  // A parse failure is logged and leaves provinces null, so the list falls back to
                  // the single "all places" entry. The source is closed in both cases.
                  provinces = (List) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, Province.class)).fromJson(source);
               } catch (Exception e) {
                  Log.e("JsonUtil", "fromJsonList: ", e);
                  provinces = null;
               } finally {
                  source.close();
               }

               list.addAll(provinces != null ? provinces : emptyList);
               return list;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         public ProvinceListLoader() {
            super(0);
         }

         // Rethrows a checked exception from the asset read without wrapping it
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      // Loaded on the first access through getProvinces, not here in the constructor.
      this.provinceList = LazyKt.lazy(new ProvinceListLoader());
      this.provinceInit = new ProvinceWheelInit(this);
      this.initDone = true;

      final class DateWheelInit extends PickerHolder {
         @Override
         public Object invoke(Object o) {
            View view = (View) o;
            TextView startTimeTv = (TextView) view.findViewById(R.id.drop_down_time_start);
            TextView endTimeTv = (TextView) view.findViewById(R.id.drop_down_time_end);
            WheelView yearWheelView = (WheelView) view.findViewById(R.id.drop_down_time_wheel_year);
            yearWheelView.setAdapter(new ArrayWheelAdapter<>(TimeRangePickerProvider.this.yearList));
            int day = 0;
            // Item 0 is only a start; setWheelsToTime below moves the wheel to startTime's year.
            yearWheelView.setCurrentItem(0);
            yearWheelView.setItemsVisibleCount(5);
            yearWheelView.setCyclic(false);
            yearWheelView.setIsOptions(true);
            WheelView monthWheelView = (WheelView) view.findViewById(R.id.drop_down_time_wheel_month);
            monthWheelView.setAdapter(new ArrayWheelAdapter<>(TimeRangePickerProvider.this.monthList));
            monthWheelView.setItemsVisibleCount(5);
            WheelView dayWheelView = (WheelView) view.findViewById(R.id.drop_down_time_wheel_day);
            DateUtil dateUtil = DateUtil.instance;
            // The day count comes from the year and month of startTime, with the month
            // passed as its 0-based index.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(TimeRangePickerProvider.this.startTime);
            int year = startCalendar.get(Calendar.YEAR);
            int dayCount = dateUtil.getMaxDayOfMonth(year, startCalendar.get(Calendar.MONTH));
            ArrayList<String> days = new ArrayList<>(dayCount);

            // Labels run from "1日" to dayCount; for example, a dayCount of 30 gives "1日" to "30日".
            while (day < dayCount) {
               ++day;
               days.add(day + "日");
            }

            dayWheelView.setAdapter(new ArrayWheelAdapter<>(days));
            dayWheelView.setItemsVisibleCount(5);
            // Each wheel gets a listener tagged 0, 1 or 2 for year, month or day, together with
            // the other wheels and both labels. The two labels get listeners tagged 0 for start
            // and 1 for end.
            yearWheelView.setOnItemSelectedListener(new DatePickerWheelListener(0, this, monthWheelView, dayWheelView, yearWheelView, startTimeTv, endTimeTv));
            monthWheelView.setOnItemSelectedListener(new DatePickerWheelListener(1, this, dayWheelView, yearWheelView, monthWheelView, startTimeTv, endTimeTv));
            dayWheelView.setOnItemSelectedListener(new DatePickerWheelListener(2, this, yearWheelView, monthWheelView, dayWheelView, startTimeTv, endTimeTv));
            startTimeTv.setOnClickListener(new DateRangeSelectListener(0, this, endTimeTv, startTimeTv, yearWheelView, monthWheelView, dayWheelView));
            endTimeTv.setOnClickListener(new DateRangeSelectListener(1, this, endTimeTv, startTimeTv, yearWheelView, monthWheelView, dayWheelView));
            // Runs after the listeners are set: it shows both times in the labels and turns the
            // wheels to startTime.
            TimeRangePickerProvider.updateTimeLabels(TimeRangePickerProvider.this, startTimeTv, endTimeTv);
            TimeRangePickerProvider.setWheelsToTime(TimeRangePickerProvider.this, yearWheelView, monthWheelView, dayWheelView, TimeRangePickerProvider.this.startTime);
            return Unit.INSTANCE;
         }

         public DateWheelInit() {
            super(TimeRangePickerProvider.this);
         }
      }
      this.dateInit = new DateWheelInit();

      final class TypeListInit extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            View view = (View) o;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.drop_down_type_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            BaseQuickAdapter adapter = new FilterTypeAdapter((List) TimeRangePickerProvider.this.typeItems.getValue());
            adapter.setOnItemClickListener(EmptyItemClickListener.INSTANCE);
            recyclerView.setAdapter(adapter);
            // 1 is DividerItemDecoration.VERTICAL, which draws a line between the rows of the
            // vertical list.
            DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), 1);
            Drawable drawable = view.getContext().getDrawable(R.drawable.news_divider);
            if (drawable == null) {
               drawable = view.getContext().getDrawable(0);
            }

            divider.setDrawable(drawable);
            recyclerView.addItemDecoration(divider);
            return Unit.INSTANCE;
         }

         public TypeListInit() {
            super(1);
         }
      }
      this.recyclerInit = new TypeListInit();
      // The order here is the pager order: page 0 is place, 1 is time and 2 is type.
      this.tabs = CollectionsKt.listOf(new FilterPageBean(0, this.provinceInit), new FilterPageBean(1, this.dateInit), new FilterPageBean(2, this.recyclerInit));
      this.pagerAdapter = new TypedListAdapter(this.layoutIdMap, this.tabs);
   }

   @Override
   public int getItemViewType() {
      // The view type that the multi-item adapter routes to this provider.
      return 11;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_drop_down;
   }

   @Override
   public void convert(BaseViewHolder helper, ItemTypeBean item) {
      // Built once on the first bind and reused afterwards, so every row shares one popup, pager
      // and confirm button.
      if (this.popupWindow == null) {
         View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.drop_down_popup, null, false);
         View confirmView = contentView.findViewById(R.id.drop_down_confirm);
         this.confirmButton = (Button) confirmView;
         View pagerView = contentView.findViewById(R.id.drop_down_viewpager);
         (this.viewPager = (ViewPager2) pagerView).setAdapter(this.pagerAdapter);
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
         PopupWindow window = new PopupWindow(contentView, -1, -2);
         window.setTouchable(true);
         window.setOutsideTouchable(true);
         this.popupWindow = window;
         Button button = this.confirmButton;
         button.setOnClickListener(new ConfirmClickListener(this));
      }

      ((TextView) helper.getView(R.id.item_drop_down_locate)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            TimeRangePickerProvider.showPopup(TimeRangePickerProvider.this, v, 0);
         }
      });
      ((TextView) helper.getView(R.id.item_drop_down_time)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            TimeRangePickerProvider.showPopup(TimeRangePickerProvider.this, v, 1);
         }
      });
      ((TextView) helper.getView(R.id.item_drop_down_type)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            TimeRangePickerProvider.showPopup(TimeRangePickerProvider.this, v, 2);
         }
      });
   }

   public static final void showPopup(TimeRangePickerProvider provider, View anchor, int tabIndex) {
      ViewPager2 viewPager = provider.viewPager;
      // Switches the page first, without animation, so tapping another label while the popup is
      // open changes the page without reopening the popup.
      viewPager.setCurrentItem(tabIndex, false);
      if (!provider.popupShowing) {
         provider.popupShowing = true;
         PopupWindow popupWindow = provider.popupWindow;
         popupWindow.showAsDropDown(anchor);
         // Set on every show; the listener clears popupShowing when the popup closes.
         popupWindow.setOnDismissListener(new DismissResetListener(provider, anchor));
      }
   }

   public static final void updateTimeLabels(TimeRangePickerProvider provider, TextView startTimeTv, TextView endTimeTv) {
      DateUtil dateUtil = DateUtil.instance;
      startTimeTv.setText(dateUtil.formatDate(provider.startTime));
      endTimeTv.setText(dateUtil.formatDate(provider.endTime));
   }

   /**
    * Turns a time into wheel items. For example, 15 March 2024 gives year item 24, month item 2
    * and day item 14.
    */
   public static final void setWheelsToTime(TimeRangePickerProvider provider, WheelView yearWheelView, WheelView monthWheelView, WheelView dayWheelView, long timeMillis) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timeMillis);
      yearWheelView.setCurrentItem(calendar.get(Calendar.YEAR) - 2000);
      monthWheelView.setCurrentItem(calendar.get(Calendar.MONTH));
      dayWheelView.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
   }

   /**
    * The first call forces the lazy province load.
    */
   public static final ArrayList getProvinces(TimeRangePickerProvider provider) {
      return (ArrayList) provider.provinceList.getValue();
   }

   public static final PopupWindow getPopupWindow(TimeRangePickerProvider provider) {
      return provider.popupWindow;
   }

   /**
    * The date page's binder as its wheel and label listeners see it: it leads back to the provider.
    */
   public abstract static class PickerHolder extends Lambda implements Function1 {
      public final TimeRangePickerProvider provider;

      public PickerHolder(TimeRangePickerProvider provider) {
         super(1);
         this.provider = provider;
      }
   }
}
