package app.activity.adapter;

import android.view.View;

/**
 * Closes the type dialog without reporting a selection; it does not revert check states changed
 * while the dialog was open.
 */
public final class FilterCancelListener implements View.OnClickListener {
  public final s.g.a.a.i.c dialog;

  public FilterCancelListener(s.g.a.a.i.c dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.cancel();
  }

}
