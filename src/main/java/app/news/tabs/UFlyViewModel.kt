/*
 * Fetches activity lists for the news tabs according to the filter kind chosen in the shared
 * NewsTabsViewModel, and publishes them into slot 1 as a DataWrapper tagged with a load operation.
 * load() zeroes both counters and calls reset(), which launches a coroutine in the shared view
 * model's scope. page is bumped synchronously, while appended is bumped only after the coroutine's
 * request finishes and decides header and RESET versus APPEND.
 */
package app.news.tabs

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.NetRsp
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.ItemTypeBean
import app.repo.coroutine.ActivityRepo
import app.repo.coroutine.AllActivitiesSuspend
import app.repo.coroutine.FilterLocateFetch
import app.repo.coroutine.FilterTimeFetch
import app.repo.coroutine.FilterTypeFetch
import app.util.netReq2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import top.renlevio.model.bean.ActivityWrapperBean

class UFlyViewModel(val newsTabs: NewsTabsViewModel) : PageController {

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Incremented on every reset() call; in this class it is only logged.
     */
    var page = 0

    /**
     * Counts completed fetches since load(); zero marks the first result, which gets the header
     * item and a RESET.
     */
    var appended = 0

    override fun load() {
        page = 0
        appended=0
        reset()
    }


    override fun reset() {
        Log.i("UFlyViewModel", "loadMore: initActivity $page")
        newsTabs.viewModelScope.launch {
            // The kind decides how locationFilter is read: a location, a "start,end" pair of
            // longs, or comma-separated types.
            val rsp = when (newsTabs.selectedKind) {
                0 -> {
                    //根据关键词搜索
                    if (newsTabs.locationFilter == "全部地点") {
                        //加载所有的活动
                        netReq2(AllActivitiesSuspend())
                    } else {
                        netReq2(FilterLocateFetch(newsTabs.locationFilter))
                    }
                }
                1 -> {

                    //根据具体时间段
                    val times = newsTabs.locationFilter.split(",").map { it.toLongOrNull() ?: 0 }
                    netReq2(FilterTimeFetch(times[0], times[1]))

                }
                2 -> {
                    //根据具体类型
                    val filter = newsTabs.locationFilter.split(",")
                    // One request per type runs concurrently; results are awaited in order and
                    // merged pairwise.
                    filter.map {
                        async {
                            netReq2(FilterTypeFetch(it))
                        }
                    }.map {
                        it.await()
                    }.reduce { acc, netRsp ->
                        val ret = ArrayList<ActivityWrapperBean>()
                        acc.data?.let {
                            if (it.isNotEmpty()) ret.addAll(it)
                        }
                        netRsp.data?.let {
                            if (it.isNotEmpty()) ret.addAll(it)
                        }
                        // The merged response succeeds only if every part succeeded; messages are
                        // joined, e.g. "a,b".
                        NetRsp(ret, acc.successful and netRsp.successful, acc.msg + "," + netRsp.msg)
                    }
                }

                else -> netReq2(FilterLocateFetch(newsTabs.locationFilter))
            }

            // Each detail's dirty flag is copied from applied before filtering.
            rsp.data?.forEach {
                it.activityDetail.dirty = it.applied
            }
            val newlist = ArrayList<ItemTypeBean>()
            if (appended==0){
                // header item
                newlist.add(ItemTypeBean(11))
            }
            // Results are published only when slot 1 exists, yet appended still increments below.
            newsTabs.getSlot(1)?.let {
                val flag: DataWrapper<List<ItemTypeBean>> = if (rsp.successful) {
                    rsp.data?.let { list ->
                        if (list.isEmpty().not()) {
                            val add = newsTabs.filterActivities(list)
                            newlist.addAll(add)
                            if (appended != 0) {
                                DataWrapper(newlist, LoadOp.APPEND)
                            } else {
                                DataWrapper(newlist, LoadOp.RESET)
                            }
                        } else {
                            // On a first fetch this RESET carries just the header; later fetches
                            // send an empty list with COMPLICATE.
                            DataWrapper(newlist, if (appended != 0) LoadOp.COMPLICATE else LoadOp.RESET)
                        }
                    } ?: kotlin.run {
                        DataWrapper(newlist, if (appended != 0) LoadOp.COMPLICATE else LoadOp.RESET)
                    }
                } else {
                    DataWrapper(newlist, LoadOp.FAIL)
                }

                it.value = flag
            }
            appended++
        }

        // Runs right after launching, before the request completes.
        page++
    }
}
