/*
 * Handles a two-option choice shown in a bottom sheet. Types 0 and 1 store 1 or 2 in a shared
 * selectedTab holder, give the chosen icon the rounded yellow background and clear the other icon.
 * Type 2 cancels the BottomSheetDialog, and other types throw NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import activity.detail.SelectTabOneAction;
import activity.detail.SelectTabTwoAction;
import top.renlevio.R;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SelectionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectTabOneAction selectTabOneAction = (SelectTabOneAction) this.target;
                // selectedTab is a shared mutable holder, so code reading it later sees the last
                // choice; 1 marks the first option and 2 the second.
                selectTabOneAction.selectedTab.element = 1;
                selectTabOneAction.selectedIcon.setBackgroundResource(R.drawable.bg_yellow_round_12);
                // Background resource 0 removes the highlight, so only the chosen icon stays
                // marked.
                selectTabOneAction.otherIcon.setBackgroundResource(0);
                return;
            case 1:
                SelectTabTwoAction selectTabTwoAction = (SelectTabTwoAction) this.target;
                selectTabTwoAction.selectedTab.element = 2;
                selectTabTwoAction.selectedIcon.setBackgroundResource(R.drawable.bg_yellow_round_12);
                selectTabTwoAction.otherIcon.setBackgroundResource(0);
                return;
            // The target is the BottomSheetDialog itself here, so cancel closes the sheet.
            case 2:
                ((BottomSheetDialog) this.target).cancel();
                return;
            default:
                throw null;
        }
    }
}
