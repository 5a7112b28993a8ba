package app.main.myinfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ItemTypeBean
import app.repo.coroutine.TeamRepo
import app.repo.coroutine.UserRepo
import kotlinx.coroutines.launch

/**
 * The "mine" tab's list: the user header (type 1), the tools row (type 3) and the user's teams
 * (type 8). It is rebuilt whenever the user info changes and on refresh().
 */
class MyInfoViewModel : ViewModel() {
    val newsLiveData: MediatorLiveData<List<ItemTypeBean>> = MediatorLiveData()

    init {
        newsLiveData.addSource(UserRepo.userInfoLive) { refresh() }
    }

    fun refresh() {
        val user = UserRepo.userInfoLive.value ?: return
        viewModelScope.launch {
            val teams = TeamRepo.teamMy(user.userId).data ?: emptyList()
            newsLiveData.value = listOf(user, ItemTypeBean(3)) + teams
        }
    }
}
