/*
 * Opens MineMultiTabActivity for the stored user's userId from the clicked view's Context. Mode 0
 * passes 1 as the fourth argument and mode 1 passes 0. The other arguments are 1 and an empty
 * string in both modes. Any other mode throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.mine.MineMultiTabActivity;

public final class OpenMineTabListener implements View.OnClickListener {
    public final int mode;
    public final Object user;

    public OpenMineTabListener(
            int mode,
            Object user
    ) {
        this.mode = mode;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final UserBean this$0 = (UserBean) user;
                Context context = view.getContext();
                // When the view has no Context, the launch is skipped and the click does nothing.
                if (context != null) {
                    MineMultiTabActivity.Companion.launch(context, 1, ((UserBean) this$0).userId, 1, "");
                }
                break;
            }
            case 1: {
                final UserBean this$0 = (UserBean) user;
                Context context = view.getContext();
                if (context != null) {
                    MineMultiTabActivity.Companion.launch(context, 1, ((UserBean) this$0).userId, 0, "");
                }
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
