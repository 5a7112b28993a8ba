/*
 * Wraps a team application as a suspend function of a CoroutineScope, the form netReq2 accepts,
 * and invoking it posts a JSON body to TeamRepo's team service.
 */
package app.repo.coroutine

import app.util.JsonUtil
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.ApplyRsp
import top.renlevio.model.remote.BaseRsp

class TeamApplyCall(
    private val userId: Long,
    private val teamId: Long,
    private val reason: String
) : suspend (CoroutineScope) -> BaseRsp<ApplyRsp> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<ApplyRsp> = TeamRepo.teamService.applyToTeam(JsonUtil.buildJsonBody {
    // Both ids go into the body as decimal strings, not JSON numbers.
    it.put("userId", userId.toString())
    it.put("teamId", teamId.toString())
    it.put("reason", reason)
})
}
