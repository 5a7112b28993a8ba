/*
 * Suspend function of a CoroutineScope, as netReq2 accepts, that loads the application list for
 * one team from TeamRepo's service.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TeamApplyBean
import top.renlevio.model.remote.BaseRsp

class TeamApplyListCall(private val teamId: Long) : suspend (CoroutineScope) -> BaseRsp<List<TeamApplyBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TeamApplyBean>> = TeamRepo.teamService.getTeamApplies(teamId)
}
