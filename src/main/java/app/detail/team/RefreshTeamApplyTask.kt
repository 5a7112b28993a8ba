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
            // An empty or null list keeps the last published list instead of clearing it.
            if(rsp.data.isNullOrEmpty()) return
            viewModel.lazyApplyList.value.value = rsp.data
        }
    }
}
