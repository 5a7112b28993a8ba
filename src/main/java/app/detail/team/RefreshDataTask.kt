/*
 * Fetches a team and publishes its detail and member list to the view model, then loads the
 * creator's user info; the passed scope is unused.
 */
package app.detail.team

import app.repo.coroutine.TeamRepo
import app.repo.coroutine.UserRepo
import kotlinx.coroutines.CoroutineScope

class RefreshDataTask (private val viewModel: TeamPageViewModel, private val teamId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = TeamRepo
        val rsp = repo.getPartial(teamId)
        // A failed or empty response returns early and leaves all three LiveData unchanged.
        if (!rsp.successful) {
            return
        }
        val teamWrapper = rsp.data ?: return
        viewModel.teamLiveData.value = teamWrapper.teamDetail
        viewModel.applyListLiveData.value = teamWrapper.memberInfo
        //load creator user
        val creatorLoadRsp = UserRepo.getUserInfo(teamWrapper.teamDetail.createUserId)
        // If the creator lookup fails, only userLiveData is skipped; the team data already set
        // stays.
        if(creatorLoadRsp.successful && creatorLoadRsp.data!=null){
            viewModel.userLiveData.value = creatorLoadRsp.data!!
        }
    }
}
