/*
 * Suspend function value that sends one team-application decision as a JSON body built by
 * JsonUtil.
 */
package app.repo.coroutine

import app.util.JsonUtil
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.ApplyRsp
import top.renlevio.model.remote.BaseRsp

/**
 * Accepts or rejects one pending application of the team.
 */
class TeamApplyChangeCoroutine(private val teamId: Long, private val approved: Boolean, private val teamApplyId: Long) : suspend (CoroutineScope) -> BaseRsp<ApplyRsp> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<ApplyRsp> = TeamRepo.teamService.updateTeamApply(JsonUtil.buildJsonBody {
        // All three fields go out as strings, so approved becomes "true" or "false" and each id
        // becomes its decimal text; for example, 42 becomes "42".
        it["teamId"] = teamId.toString()
        it["approved"] = approved.toString()
        it["teamApplyId"] = teamApplyId.toString()
    })
}
