package app.repo.coroutine

suspend fun teamApplyListCall(teamId: Long) = TeamRepo.teamService.getTeamApplies(teamId)
