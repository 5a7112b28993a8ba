package app.activity.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.MainHandler;
import app.util.ToastAction;

/**
 * Confirms the type filter by collecting the names of the checked beans in filterTypes and passing
 * them to onSelected.
 */
public final class FilterConfirmListener implements View.OnClickListener {
  public final s.g.a.a.i.c dialog;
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

    ArrayList names = new ArrayList<>(s.j.a.d.C(checkedTypes, 10));

    for (DropDownFilterTypeBean type : (ArrayList<DropDownFilterTypeBean>) checkedTypes) {
      names.add(type.name);
    }

    // With nothing checked, only a toast is shown, the dialog stays open and onSelected is not
    // called.
    if (names.isEmpty()) {
      p1.r.b.i.e("至少选择一项类型", "text");
      ToastAction toast = s.b.a.a.a.y("至少选择一项类型", "runnable");
      // Show the toast directly on the main thread, otherwise post it there
      if (s.b.a.a.a.N("Looper.getMainLooper()", Thread.currentThread())) {
        toast.b();
      } else {
        s.b.a.a.a.L(toast, MainHandler.handler);
      }
    }
    else {
      p1.r.a.p<Integer, String, p1.l> onSelected = this.opener.filterAdapter.onSelected;
      // Type-filter results always go to onSelected with 1 as the first argument.
      Integer type = 1;
      Iterator iterator = names.iterator();
      String listStr = "";
      // Each name is preceded by a comma: checked "A" and "B" give ",A,B".
      while (iterator.hasNext()) {
        listStr = listStr + "," + (String) iterator.next();
      }
      onSelected.i(type, listStr);
      // The location label is set back to the same text as the synthetic first province entry.
      this.opener.holder.setText(2131296900, "全部地点");
      // This is the only path on which confirm closes the dialog.
      this.dialog.cancel();
    }
  }

  public FilterConfirmListener(s.g.a.a.i.c dialog, FilterDialogOpener opener, View view) {
    this.dialog = dialog;
    this.opener = opener;
  }

}
