package app.detail.team

import app.repo.coroutine.TeamRepo
import kotlinx.coroutines.CoroutineScope

class RefreshTeamApplyTask(
    private val viewModel: TeamPageViewModel,
    private val teamId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = TeamRepo
        val rsp = repo.getTeamApplyList(teamId)
        if (rsp.successful) {
            // An empty or null list clears the last published list: no application is pending.
            viewModel.lazyApplyList.value.value = rsp.data ?: emptyList()
        }
    }
}
