/*
 * Handles the confirm button of the type-filter sheet opened by FilterDialogOpener. It collects
 * the names of checked types from the opener's ProvinceFilterAdapter. With none checked it shows a
 * warning toast on the main thread and leaves the sheet open. Otherwise it passes 1 and the
 * comma-joined names to the adapter's onSelected callback, resets the location label on the row
 * and cancels the sheet.
 */
package app.activity.adapter;

import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;

public final class FilterConfirmListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  public final FilterDialogOpener opener;

  @Override
  @SuppressWarnings("unchecked")
  public final void onClick(View view) {
    Iterable filterTypes = this.opener.filterAdapter.filterTypes;
    ArrayList checkedTypes = new ArrayList<>();

    for (Object item : filterTypes) {
      if (((DropDownFilterTypeBean) item).checked) {
        checkedTypes.add(item);
      }
    }

    // Sized to the checked count; collectionSizeOrDefault falls back to 10 only for iterables that
    // are not collections.
    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedTypes, 10));

    for (DropDownFilterTypeBean type : (ArrayList<DropDownFilterTypeBean>) checkedTypes) {
      names.add(type.name);
    }

    if (names.isEmpty()) {
      Intrinsics.checkNotNullParameter("至少选择一项类型", "text");
      ToastAction toast = new ToastAction("至少选择一项类型");
      // Show the toast directly on the main thread, otherwise post it there
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        toast.invoke();
      } else {
        MainHandler.handler.post(new ActionRunnable(toast));
      }
    }
    else {
      Function2<Integer, String, Unit> onSelected = this.opener.filterAdapter.onSelected;
      Integer type = 1;
      Iterator iterator = names.iterator();
      String listStr = "";
      // The names are joined by commas: checked "A" and "B" give "A,B".
      while (iterator.hasNext()) {
        listStr = listStr + "," + (String) iterator.next();
      }
      // names is non-empty in this branch, so listStr always starts with a comma and substring(1)
      // strips just that comma.
      listStr = listStr.substring(1);
      onSelected.invoke(type, listStr);
      // Resets the row's location label to the same text ProvinceFilterAdapter uses for its first
      // province entry.
      this.opener.holder.setText(R.id.item_team_filter_locate_text, "全部地点");
      this.dialog.cancel();
    }
  }

  public FilterConfirmListener(BottomSheetDialog dialog, FilterDialogOpener opener, View view) {
    this.dialog = dialog;
    this.opener = opener;
  }

}
