/*
 * Fetches fans for the tab's userId and publishes them sorted by beenFollowedTime, newest first.
 */
package app.feature.list.tabs

import androidx.lifecycle.MutableLiveData
import app.api.NetRsp
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean

class FriendsRankingLoader(private val viewModel: TabActions, private val liveData: MutableLiveData<List<UserBean>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rsp: NetRsp<List<UserBean>?> = netReq2(UserRepo.fans(viewModel.userId))


        // On failure or an empty list the LiveData is left untouched rather than set to null.
        if (rsp.successful && !rsp.data.isNullOrEmpty()) {
            liveData.value = rsp.data?.sortedWith(BeenFollowedTimeDescComparator())
        }
    }

    class BeenFollowedTimeDescComparator : Comparator<UserBean> {
        override fun compare(p0: UserBean, p1: UserBean): Int {
            // Swapped arguments give descending order. compareValues treats null as smallest, so
            // users missing beenFollowedTime sort last, and ties keep their server order.
            return compareValues(p1.beenFollowedTime, p0.beenFollowedTime)
        }
    }
}
