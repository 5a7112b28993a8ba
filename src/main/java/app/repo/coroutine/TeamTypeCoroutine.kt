/*
 * Wraps a request for teams of one type as a suspend function that takes a scope, and returns the
 * service response as received.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.remote.BaseRsp

/**
 * 挂起获取指定类型队伍
 */
class TeamTypeCoroutine(private val type: String) : suspend (CoroutineScope) -> BaseRsp<List<TeamBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TeamBean>> = TeamRepo.teamService.getTeamsByType(type)
}
