/*
 * Click handler of the position bottom sheet. On confirm it copies the name of the checked entry
 * into the activity's position view, then dismisses the dialog. The entries and the dialog are
 * fixed at construction.
 */
package app.core.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.activity.adapter.DropDownFilterTypeBean;
import top.renlevio.module.EditPersonalInfoActivity;

/**
 * Shows the checked position (handler, cutter or both) in tv_position, which SaveEditCoroutine
 * saves, and closes the dialog.
 */
public final class CutModeConfirmListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final List<DropDownFilterTypeBean> modes;
    public final EditPersonalInfoActivity activity;

    public CutModeConfirmListener(BottomSheetDialog dialog, List<DropDownFilterTypeBean> modes, EditPersonalInfoActivity activity) {
        this.dialog = dialog;
        this.modes = modes;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every checked entry writes the text in list order, so with several checked the last one
        // shows. With none checked, the view keeps its previous text.
        for (DropDownFilterTypeBean mode : this.modes) {
            if (mode.checked) {
                ((TextView) this.activity.positionView$delegate.getValue()).setText(mode.name);
            }
        }
        // The dialog closes whether or not anything was checked.
        this.dialog.dismiss();
    }
}
