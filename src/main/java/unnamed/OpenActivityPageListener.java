/*
 * Opens ActivityPageActivity for the stored ActivityBean's activityId, starting it from the
 * clicked view's Context. Modes 0 and 1 run the same code. Any other mode throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class OpenActivityPageListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public OpenActivityPageListener(
            int mode,
            Object activity
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                final ActivityBean this$0 = (ActivityBean) activity;
                // The Context is taken from the clicked view at click time, so the listener holds
                // only the bean.
                Context context = it.getContext();
                ActivityPageActivity.start(context, ((ActivityBean) this$0).activityId);
                break;
            }
            case 1: {
                final ActivityBean this$0 = (ActivityBean) activity;
                Context context = it.getContext();
                ActivityPageActivity.start(context, ((ActivityBean) this$0).activityId);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
