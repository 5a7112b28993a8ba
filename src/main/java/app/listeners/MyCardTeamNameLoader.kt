/*
 * Fetches the teams of the card's user and, when the reply succeeds with at least one team,
 * reveals the team-name view on the main thread with the first team's name.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import app.repo.coroutine.TeamRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean
import top.renlevio.module.MyCardActivity

class MyCardTeamNameLoader(
        private val mActivity: MyCardActivity,
        private val mUser: UserBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val teamRepo = TeamRepo.teamMy(mUser.userId)
        if (teamRepo.successful) {
            val teams = teamRepo.data
            // A failed reply, null data or an empty list skips the update and leaves the view's
            // visibility unchanged; with several teams only index 0 is shown.
            if (teams?.isNotEmpty() == true) {
                withContext(Dispatchers.Main) {
                    val team = mActivity.findViewById<TextView>(R.id.content_my_card_team_name)
                    team.visibility = View.VISIBLE
                    team.text = teams[0].name
                }
            }
        }
    }
}
