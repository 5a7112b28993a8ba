/*
 * Click listener that closes a dialog by cancelling it; the dialog is the only constructor
 * argument it keeps or uses.
 */
package app.activity.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import top.renlevio.model.bean.TeamBean;

public final class DialogCancelListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogCancelListener(Dialog dialog, TeamAdapter provider, Context ctx, TeamBean teamBean) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // cancel() rather than dismiss() also runs any cancel listener set on the dialog before it
    // closes.
    dialog.cancel();
  }

}
