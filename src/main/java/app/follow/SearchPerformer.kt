/*
 * Runs one search for the text in the search input and fills the result adapter with a flat,
 * sectioned list. The response is split into three groups, users, teams and activities, and each
 * group is led by a TitleBean header that is added only when that group has at least one item. A
 * failed response or null data leaves the list empty, so setNewData clears the earlier results.
 * The progress indicator is dismissed in every case.
 */
package app.follow

import android.widget.EditText
import app.api.NetRsp
import app.model.ItemTypeBean
import app.model.TitleBean
import app.repo.coroutine.SearchUserCoroutine
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import top.renlevio.R
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.SearchResultBean
import top.renlevio.module.search.SearchActivity

internal class SearchPerformer(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key is read at call time, so each run searches whatever is typed now; it is not
        // trimmed, so surrounding spaces are sent as they stand.
        val key = (activity.findCachedView(R.id.search_input) as EditText).text.toString()
        val rsp: NetRsp<SearchResultBean> = netReq2 {
            SearchUserCoroutine(key)
        }

        val resultList = ArrayList<ItemTypeBean>()
        if (rsp.successful) {
            rsp.data?.let { searchResultBean ->
                // 按用户 id 查出来的
                val user: UserBean? = searchResultBean.userById

                // 按手机号查出来的
                val userFromMobile: List<UserBean>? = searchResultBean.userByPhone

                // 按用户名查的
                val userFromName: List<UserBean>? = searchResultBean.userByUserName

                // The header is added only when some user source has data: with user null, an
                // empty phone list and two name matches, the list gets the 用户 title and then those
                // two users.
                if (!(user == null && userFromMobile.isNullOrEmpty() &&
                            userFromName.isNullOrEmpty())
                ) {
                    resultList.add(TitleBean("用户"))
                }
                user?.let { resultList.add(it) }
                // No emptiness check is needed here, since addAll of an empty list adds nothing.
                userFromMobile?.let { resultList.addAll(it) }
                if (!userFromName.isNullOrEmpty()) {
                    resultList.addAll(userFromName)
                }


                // 按队伍 id 查到的
                val teamById: TeamBean? = searchResultBean.teamById
                // 按名字查到的
                val teamByName: List<TeamBean>? = searchResultBean.teamByName
                if (!(teamById == null && teamByName.isNullOrEmpty())) {
                    resultList.add(TitleBean("队伍"))
                }
                teamById?.let { resultList.add(it) }
                if (!teamByName.isNullOrEmpty()) {
                    resultList.addAll(teamByName)
                }


                // 按活动 id 查到的
                val activityById: ActivityBean? = searchResultBean.activityById
                // 按名字查到的
                val activityByName: List<ActivityBean>? = searchResultBean.activityByName
                if (!(activityById == null && activityByName.isNullOrEmpty())) {
                    resultList.add(TitleBean("活动"))
                }

                activityById?.let { resultList.add(it) }
                if (!activityByName.isNullOrEmpty()) {
                    resultList.addAll(activityByName)
                }
            }
        }
        // This runs even when nothing matched, so an empty list replaces the previous results
        // rather than leaving them on screen.
        activity.resultAdapter.setNewData(resultList)
        activity.dismissProgress()
    }
}
