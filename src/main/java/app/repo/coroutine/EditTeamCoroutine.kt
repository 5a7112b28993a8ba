package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TeamBean

/**
 * 修改队伍: true once the server has saved the team.
 */
class EditTeamCoroutine(private val team: TeamBean) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = TeamRepo.teamService.updateTeam(team).dataOrNull() != null
}
