/*
 * Click listener for SettingActivity rows, with index choosing the action. Index 0 goes back, 1 to
 * 3 open the edit profile, about and feedback screens, and 4 hides the new-version badge and
 * starts an update check. target must be the SettingActivity, which serves both as the Intent's
 * context and as the starter. Any other index throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.listeners.UpdateCheckTask;
import top.renlevio.module.AboutUsActivity;
import top.renlevio.module.EditPersonalInfoActivity;
import top.renlevio.module.FeedBackActivity;
import top.renlevio.module.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int index;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                ((SettingActivity) this.target).onBackPressed();
                break;
            }
            case 1: {
                ((SettingActivity) this.target).startActivity(new Intent((Context) this.target, EditPersonalInfoActivity.class));
                break;
            }
            case 2: {
                ((SettingActivity) this.target).startActivity(new Intent((Context) this.target, AboutUsActivity.class));
                break;
            }
            case 3: {
                ((SettingActivity) this.target).startActivity(new Intent((Context) this.target, FeedBackActivity.class));
                break;
            }
            case 4: {
                final SettingActivity settingActivity = (SettingActivity) this.target;
                final boolean showNewBadge = SettingActivity.showNewBadge;
                // The badge is hidden before the check starts, so it stays hidden whatever the
                // check finds.
                settingActivity.setNewBadgeVisible(false);
                // The task runs in the activity's lifecycle scope: it is cancelled when the
                // activity is destroyed and waits while the lifecycle is below CREATED.
                LifecycleOwnerKt.getLifecycleScope(settingActivity).launchWhenCreated(new UpdateCheckTask(settingActivity));
                break;
            }
            default: {
                throw null;
            }
        }
    }

    public SettingClickListener(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }
}
