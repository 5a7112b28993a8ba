/*
 * Wraps one team-creation call as a suspend function value, so the team is fixed when the object
 * is built and is sent on invoke.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.remote.BaseRsp

/**
 * 创建队伍: the reply carries the created team.
 */
class CreateTeamCoroutine(private val team: TeamBean) : suspend (CoroutineScope) -> BaseRsp<TeamBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<TeamBean> = TeamRepo.teamService.createTeam(team)
}
