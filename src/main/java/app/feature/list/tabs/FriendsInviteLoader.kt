/*
 * Fetches friendListCoroutine for the tab's userId and publishes the users newest followTime
 * first.
 */
package app.feature.list.tabs

import androidx.lifecycle.MutableLiveData
import app.api.NetRsp
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean

class FriendsInviteLoader(private val viewModel: TabActions, private val liveData: MutableLiveData<List<UserBean>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rsp: NetRsp<List<UserBean>?> = netReq2(UserRepo.friendListCoroutine(viewModel.userId))


        // On failure or an empty list the LiveData keeps its previous value instead of being
        // cleared.
        if (rsp.successful && !rsp.data.isNullOrEmpty()) {
            liveData.value = rsp.data?.sortedWith(FriendFollowTimeDescComparator())
        }
    }

    class FriendFollowTimeDescComparator : Comparator<UserBean> {
        override fun compare(p0: UserBean, p1: UserBean): Int {
            // Swapped arguments give descending order. compareValues ranks null lowest, so users
            // without a followTime sort last, and the stable sort keeps ties in server order.
            return compareValues(p1.followTime, p0.followTime)
        }
    }
}
