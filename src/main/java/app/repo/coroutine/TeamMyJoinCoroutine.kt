/*
 * Suspend function value returning the raw getJoinedTeams reply for userId, with no error handling
 * of its own.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.remote.BaseRsp

class TeamMyJoinCoroutine(private val userId: Long) : suspend (CoroutineScope) -> BaseRsp<List<TeamBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TeamBean>> = TeamRepo.teamService.getJoinedTeams(userId)
}
