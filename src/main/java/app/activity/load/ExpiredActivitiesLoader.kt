package app.activity.load

import androidx.lifecycle.MutableLiveData
import app.repo.coroutine.ActivityMyJoinFetch
import app.repo.coroutine.ActivityRepo
import app.repo.coroutine.UserRepo
import top.renlevio.util.netReq2
import top.renlevio.model.bean.ActivityBean

class ExpiredActivitiesLoader(private val viewModel: ActivityViewModel, private val liveData: MutableLiveData<List<ActivityBean>?>) {
    //网络请求完成后刷新界面
    suspend fun load() {
        val rsp = if (!viewModel.isCharge) {
            netReq2(ActivityMyJoinFetch(UserRepo.getUserId()))
        } else {
            ActivityRepo.fetchMyCharge(UserRepo.getUserId())
        }

        // Failure or an empty response yields null, but a list where nothing has ended yields an
        // empty list. A missing or unparseable holdTimeEnd counts as 0, so it always lands here.
        liveData.value = (if (rsp.successful) {
            rsp.data?.takeIf { it.isNotEmpty() }?.let { list ->
                list.map { user ->
                    user.activityDetail.apply {
                        dirty = user.applied
                    }
                }
            }
        } else null)
                // 只保留已经结束的活动
                ?.filter { (it.holdTimeEnd?.toLongOrNull() ?: 0L) < System.currentTimeMillis() }
    }
}
