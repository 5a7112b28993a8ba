/*
 * Clears the provider's popupShowing flag when the popup closes, so the next label tap in
 * showPopup shows the popup again instead of only switching its page.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissResetListener implements PopupWindow.OnDismissListener {
   public final TimeRangePickerProvider owner;

   @Override
   public final void onDismiss() {
      this.owner.popupShowing = false;
   }

   public DismissResetListener(TimeRangePickerProvider provider, View anchor) {
      this.owner = provider;
   }
}
