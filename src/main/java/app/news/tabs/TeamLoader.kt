/*
 * Builds the team page list. On load or reset it fetches the user's joined teams and a market list
 * at the same time, then writes one combined list into view model slot 2. The market request
 * depends on the view model's tab index and filter: tab 0 uses the location filter, tab 1 uses
 * comma-separated types, and other tabs fetch all teams.
 */
package app.news.tabs

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.NetRsp
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.ItemTypeBean
import top.renlevio.model.bean.TeamBean
import app.model.TitleBean
import app.repo.coroutine.AllTeamCoroutine
import app.repo.coroutine.TeamLocateCoroutine
import app.repo.coroutine.TeamRepo
import app.repo.coroutine.TeamTypeCoroutine
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TeamLoader(private val viewModel: NewsTabsViewModel): PageController {
    override fun isEnabled() = false
    override fun load() {
        //加载初始化圈子，先加载我的圈子，再加载圈子市场
        reset()
    }

    override fun reset() {
        Log.i("UFlyViewModel", "loadMore: initTeam")
        viewModel.viewModelScope.launch {
            //我加入的圈子、 圈子大厅
            val userR = async { TeamRepo.run { teamMy(UserRepo.userInfoLive.value?.userId ?: 0) } }
            // Both async blocks start before either is awaited, so the joined-team and market
            // requests run concurrently.
            val allR = async {
                when (viewModel.tabIndex) {
                    0 -> {
                        when (viewModel.timeFilter) {
                            "全部地点" -> TeamRepo.run { netReq2(AllTeamCoroutine()) }
                            else -> TeamRepo.run { netReq2(TeamLocateCoroutine(viewModel.timeFilter)) }
                        }
                    }
                    1 -> {
                        // Each comma-separated type gets its own concurrent request, for example
                        // "a,b" gives two. split always yields at least one element, so reduce
                        // never runs on an empty list.
                        viewModel.timeFilter.split(',')
                            .map { async { TeamRepo.run { netReq2(TeamTypeCoroutine(it)) } } }
                            .map { it.await() }
                            .reduce { res, r ->
                                val allR = ArrayList<TeamBean>().apply {
                                    // Merging concatenates the data, succeeds only if both sides
                                    // succeeded, and joins the messages with a comma.
                                    if (!res.data.isNullOrEmpty()) addAll(res.data!!)
                                    if (!r.data.isNullOrEmpty()) addAll(r.data!!)
                                }
                                NetRsp(
                                    data = allR,
                                    res.successful and r.successful,
                                    "${res.msg},${r.msg}"
                                )
                            }
                    }
                    else -> TeamRepo.run { netReq2(AllTeamCoroutine()) }
                }

            }
            val bar = userR.await()
            val team = allR.await()
            // If slot 2 is null, nothing is published.
            viewModel.getSlot(2)?.run {
                // One successful request is enough for RESET. The second title and the type-19
                // item are added even when the market list is empty.
                value = if (bar.successful or team.successful) {
                    val alls = ArrayList<ItemTypeBean>().apply {
                        if (!bar.data.isNullOrEmpty()) {
                            add(TitleBean(""))
                            addAll(bar.data!!)
                        }
                        add(TitleBean(""))
                        add(ItemTypeBean(19))
                        if (!team.data.isNullOrEmpty()) addAll(team.data!!)
                    }
                    DataWrapper(alls, LoadOp.RESET)
                } else DataWrapper(ArrayList(), LoadOp.FAIL)
            }
        }
    }
}
