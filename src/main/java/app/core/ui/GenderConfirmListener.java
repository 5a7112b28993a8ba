/*
 * Click handler of the gender bottom sheet. On confirm it stores the checked entry's id as the
 * activity's gender and shows its name in the sex view, then dismisses the dialog.
 */
package app.core.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.activity.adapter.DropDownFilterTypeBean;
import top.renlevio.module.EditPersonalInfoActivity;

/**
 * Takes the checked gender (its id is the sex value) into the activity and tv_sex, and closes the
 * dialog.
 */
public final class GenderConfirmListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final List<DropDownFilterTypeBean> genders;
    public final EditPersonalInfoActivity activity;

    public GenderConfirmListener(BottomSheetDialog dialog, List<DropDownFilterTypeBean> genders, EditPersonalInfoActivity activity) {
        this.dialog = dialog;
        this.genders = genders;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each checked entry overwrites gender and text in turn. When none is checked, both keep
        // their previous values.
        for (DropDownFilterTypeBean gender : this.genders) {
            if (gender.checked) {
                this.activity.gender = gender.id;
                ((TextView) this.activity.sexView$delegate.getValue()).setText(gender.name);
            }
        }
        // Dismissal happens even when no entry is checked.
        this.dialog.dismiss();
    }
}
