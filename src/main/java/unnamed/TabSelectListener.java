/*
 * Handles a pair of image choices and a dialog's cancel action. Modes 0 and 1 write choice 1 or 2
 * into the toggle's shared state holder, give the selected image the pay_checked background, and
 * clear the other image's background. Mode 2 cancels the BottomSheetDialog host. Any other mode
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.activity.adapter.ToggleImageOneLambda;
import app.activity.adapter.ToggleImageTwoLambda;
import top.renlevio.R;

public final class TabSelectListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public TabSelectListener(
            int mode,
            Object host
    ) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final ToggleImageOneLambda toggle = (ToggleImageOneLambda) host;
                toggle.state.element = 1;
                toggle.selectedImage.setBackgroundResource(R.drawable.pay_checked);
                // Resource id 0 removes the background, so only the selected image of this pair
                // shows the check.
                toggle.otherImage.setBackgroundResource(0);
                break;
            }
            case 1: {
                final ToggleImageTwoLambda toggle = (ToggleImageTwoLambda) host;
                toggle.state.element = 2;
                toggle.selectedImage.setBackgroundResource(R.drawable.pay_checked);
                toggle.otherImage.setBackgroundResource(0);
                break;
            }
            case 2: {
                ((BottomSheetDialog) host).cancel();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
