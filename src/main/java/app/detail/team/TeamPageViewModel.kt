/*
 * Holds the LiveData that the team page tasks fill, and sends join requests for the current user.
 */
package app.detail.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.coroutine.TeamRepo
import app.repo.coroutine.UserRepo
import top.renlevio.model.bean.TeamApplyBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.UserBean

class TeamPageViewModel : ViewModel() {
    val teamLiveData: MutableLiveData<TeamBean> = MutableLiveData<TeamBean>()
    val applyListLiveData = MutableLiveData<List<UserBean>>()
    /**
     * The LiveData is only created when `.value` is first read, such as by a task publishing the
     * apply list.
     */
    val lazyApplyList = lazy { MutableLiveData<List<TeamApplyBean>>() }
    val userLiveData = MutableLiveData<UserBean>()


    //返回是否成功
    suspend fun joinTeam(teamId: Long, message: String): Boolean {
        val repo = TeamRepo
        // The uid always comes from UserRepo, never from the caller.
        val rsp = repo.joinTeam(uid = UserRepo.getUserId(), teamId, message)
        return rsp.successful
    }
}
