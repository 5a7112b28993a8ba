package app.detail.team

import app.repo.coroutine.TeamRepo

class RefreshTeamApplyTask(
    private val viewModel: TeamPageViewModel,
    private val teamId: Long
){
    suspend fun run() {
        val repo = TeamRepo
        val rsp = repo.getTeamApplyList(teamId)
        if (rsp.isSuccessful) {
            // An empty or null list keeps the last published list instead of clearing it.
            if(rsp.data.isNullOrEmpty()) return
            viewModel.lazyApplyList.value.value = rsp.data
        }
    }
}
