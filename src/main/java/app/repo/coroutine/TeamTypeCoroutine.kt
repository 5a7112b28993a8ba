package app.repo.coroutine

/**
 * 挂起获取指定类型队伍
 */
suspend fun teamTypeCoroutine(type: String) = TeamRepo.teamService.getTeamsByType(type)
