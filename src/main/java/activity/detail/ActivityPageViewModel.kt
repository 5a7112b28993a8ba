/*
 * Loads one activity's detail, then the profile of the user who created it, into observable
 * holders for the detail page. Each refresh runs as a coroutine. A failed or empty response leaves
 * the earlier values in place, so observers only ever see whole results.
 */
package activity.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.NetRsp
import app.repo.coroutine.ActivityDetailFetch
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.launch
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.bean.UserBean

class ActivityPageViewModel : ViewModel() {
    val activityData: MutableLiveData<ActivityBean> = MutableLiveData()
    val userList: MutableLiveData<List<UserBean>?> = MutableLiveData()

    // 发布者信息
    val currentUser: MutableLiveData<UserBean?> = MutableLiveData()

    // param : 活动id
    fun refreshData(id: Long) {
        // Because viewModelScope is used, the requests are cancelled when the ViewModel is
        // cleared. Setting value on the holders is allowed because this scope runs on the main
        // thread.
        viewModelScope.launch {
            val netRsp: NetRsp<ActivityWrapperBean> = netReq2(ActivityDetailFetch(id = id))
            if (!netRsp.successful) {
                return@launch
            }
            netRsp.data?.let { aw ->
                activityData.value = aw.activityDetail
                userList.value = aw.applyUserInfo
                // The creator lookup runs only after the detail arrives, since it needs
                // createUserId. If it fails, activityData and userList stay updated and
                // currentUser keeps its old value.
                val userBeanRsp = UserRepo.getUserInfo(id = aw.activityDetail.createUserId)
                if (userBeanRsp.successful && userBeanRsp.data != null) {
                    userBeanRsp.data?.let {
                        currentUser.value = it
                    }
                }
            }
        }
    }
}
