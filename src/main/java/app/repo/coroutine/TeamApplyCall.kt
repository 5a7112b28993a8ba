package app.repo.coroutine

import app.util.JsonUtil

suspend fun teamApplyCall(
    userId: Long,
    teamId: Long,
    reason: String
) = TeamRepo.teamService.applyToTeam(JsonUtil.buildJsonBody {
    // Ids are sent as strings, not JSON numbers.
    it.put("userId", userId.toString())
    it.put("teamId", teamId.toString())
    it.put("reason", reason)
})
