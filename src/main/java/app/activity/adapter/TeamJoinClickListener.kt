/*
 * Sends a team join request when the dialog's button is tapped. Inside the context's lifecycle
 * scope it submits the current user id, the team id and the typed reason, then toasts the outcome.
 * On success it records the user in the team's local member list and redraws that team's row. The
 * dialog is cancelled in both cases.
 */
package app.activity.adapter

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import app.repo.coroutine.TeamApplyCall
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.lifecycleScopeOf
import app.util.netReq2
import top.renlevio.model.bean.TeamBean

class TeamJoinClickListener(
    private val reasonInput: EditText,
    private val dialog: Dialog,
    private val adapterProvider: TeamAdapter,
    private val context: Context,
    private val team: TeamBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.lifecycleScopeOf()?.launchWhenCreated {
            val userid = UserRepo.getUserId()
            val msg =
                netReq2(
                    TeamApplyCall(
                        userid,
                        team.teamId,
                        reasonInput.text.toString()
                    )
                )
            // A response without data counts as a failure even if it is marked successful.
            if (!msg.successful || msg.data == null) {
                MainHandler.toast("发送申请失败")
            } else {
                MainHandler.toast("发送申请成功")

                // Member ids are joined by backticks, so "a`b" becomes "a`b`c" for user c.
                team.memberId = "${team.memberId}`${UserRepo.getUserId()}"
                adapterProvider.getAdapter()?.let { adapter ->
                    adapter.notifyItemChanged(adapter.data.indexOf(team))
                }
            }

            dialog.cancel()
        }
    }

}
