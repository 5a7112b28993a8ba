/*
 * Sends a team join request from a dialog. It passes the typed reason through the activity's view
 * model, shows a success or failure toast on the main thread, and hides the join button only on
 * success.
 */
package app.detail.team

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.util.MainHandler
import app.util.ToastAction
import top.renlevio.module.detail_page.team_page.TeamPageActivity

class JoinRequestClickListener(
    private val reasonInput: EditText,
    private val dialog: Dialog,
    private val activity: TeamPageActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs in the activity's lifecycle scope, so the request waits until the activity is at
        // least created.
        activity.lifecycleScope.launchWhenCreated {
            val vm = activity.getViewModel()

            val result = vm.joinTeam(
                teamId = activity.getTeamId(),
                message = reasonInput.text.toString()
            )

            if (result) {
                val toast = ToastAction("发送申请成功")
                // Show right away on the main thread, otherwise post to it
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    toast()
                } else {
                    MainHandler.handler.post { toast() }
                }
                (activity.joinButton.value as View).visibility = View.GONE
            } else {
                val toast = ToastAction("发送申请失败")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    toast()
                } else {
                    MainHandler.handler.post { toast() }
                }
            }
            // Runs after either branch, so a failed request also closes the dialog.
            dialog.cancel()
        }
    }
}
