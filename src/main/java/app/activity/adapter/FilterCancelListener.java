/*
 * Click listener for the type-filter sheet's cancel button: it cancels the bottom sheet without
 * reading or applying any selection.
 */
package app.activity.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FilterCancelListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public FilterCancelListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.cancel();
  }

}
