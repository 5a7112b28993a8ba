/*
 * Handles the popup's confirm button by reading which page the provider's ViewPager2 shows and
 * reporting that page's choice through the provider's callback as (page, text), then closing the
 * popup. Page 0 reports the chosen place, page 1 the time range and page 2 the checked types. When
 * a check fails, a toast is shown and the popup stays open. A page number other than 0 to 2
 * returns without a callback and without dismissing the popup.
 */
package app.activity.adapter;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ActionRunnable;
import app.util.ToastAction;
import app.util.MainHandler;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import top.renlevio.model.bean.Province;

public final class ConfirmClickListener implements View.OnClickListener {
   public final TimeRangePickerProvider owner;

   @Override
   public final void onClick(View view) {
      ViewPager2 viewPager = this.owner.viewPager;
      int currentItem = viewPager.getCurrentItem();
      if (currentItem != 0) {
         if (currentItem != 1) {
            if (currentItem != 2) {
               return;
            }

            // Reads the same lazily built type items that the type page's list is built from, so
            // the checked flags are the ones that list holds.
            Iterable typeItems = (List) this.owner.typeItems.getValue();
            ArrayList checkedItems = new ArrayList<>();

            for (Object item : typeItems) {
               if (((DropDownFilterTypeBean) item).checked) {
                  checkedItems.add(item);
               }
            }

            ArrayList typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));

            for (DropDownFilterTypeBean item : (ArrayList<DropDownFilterTypeBean>) checkedItems) {
               typeNames.add(item.name);
            }

            // At least one type must be checked; when none is, only the toast appears and nothing
            // is reported.
            if (typeNames.isEmpty()) {
               ToastAction toastAction = new ToastAction("必须选择一个类型");
               // Show the toast right away on the main thread, otherwise post it there
               if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                  toastAction.invoke();
                  return;
               }

               MainHandler.handler.post(new ActionRunnable(toastAction));
               return;
            }

            // Joins the names with a leading comma and then drops it: names A and B build ",A,B"
            // and report "A,B". The list is non-empty here, so substring(1) always has a comma to
            // drop.
            Iterator iterator = typeNames.iterator();
            String types = "";

            while (iterator.hasNext()) {
               types = types + "," + (String) iterator.next();
            }

            types = types.substring(1);

            this.owner.callback.invoke(2, types);
         } else {
            TimeRangePickerProvider provider = this.owner;
            // Equal times pass and only an end before the start is refused. The value sent is both
            // millisecond times joined by a comma.
            if (provider.endTime < provider.startTime) {
               ToastAction toastAction = new ToastAction("结束时间必须大于开始时间");
               if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                  toastAction.invoke();
                  return;
               }

               MainHandler.handler.post(new ActionRunnable(toastAction));
               return;
            }

            provider.callback.invoke(1, this.owner.startTime + "," + this.owner.endTime);
         }
      } else {
         // Reports "province·city" and trims a trailing '·'. The first "all places" entry has one
         // city with an empty name, so it reports just the province name.
         this.owner.callback.invoke(0,
                 StringsKt.trimEnd(((Province) TimeRangePickerProvider.getProvinces(this.owner).get(this.owner.selectedIndex.getFirst().intValue())).name + "·"
                 + ((Province) TimeRangePickerProvider.getProvinces(this.owner).get(this.owner.selectedIndex.getFirst().intValue())).citys
                 .get(this.owner.selectedIndex.getSecond().intValue()).name, '·'));
      }

      // Reached only after a callback; the early returns above skip it so the user can correct the
      // page.
      TimeRangePickerProvider.getPopupWindow(this.owner).dismiss();
   }

   public ConfirmClickListener(TimeRangePickerProvider provider) {
      this.owner = provider;
   }
}
