package app.activity.adapter

import app.repo.coroutine.UserRepo
import app.util.MainHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean

suspend fun HorizontalUserInfoProvider.unfollowUserJob(user: UserBean) {
    val response = UserRepo.unfollowUser(user.userId)
    if (response.successful) {
        user.isFollowed = false
        // The adapter notification runs on the main thread. The unfollow request before it runs on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
            adapter?.run {
                notifyItemChanged(data.indexOf(user))
            }
        }
        MainHandler.toast("取消关注成功")
        UserRepo.fetchUserInfo(false)
    } else {
        MainHandler.toast("取消关注失败")
    }
}
