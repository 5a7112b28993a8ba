/*
 * Fills the owner's first slot with a page of news items from network calls. load() zeroes both
 * counters and calls reset(), which launches a coroutine in the owner's scope. That coroutine
 * starts the news and activity requests in parallel and, on the first page, puts a banner, an
 * activity row and titles before the news. The list goes out in a DataWrapper whose LoadOp picks
 * reset, append, COMPLICATE or fail.
 */
package app.news.tabs

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.activity.adapter.HorizontalActivityItem
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.BannerBean
import app.model.ItemTypeBean
import app.model.TitleBean
import app.repo.coroutine.AllActivitiesSuspend
import app.repo.coroutine.AllNewsSuspend
import app.repo.coroutine.HotLoadRepo
import app.util.netReq2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewsViewModel(val owner: NewsTabsViewModel) : PageController {

    private val TAG = "UFlyViewModel"


    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Counts reset() calls; it is bumped synchronously, unlike currentIndex.
     */
    var loadIndex = 0

    /**
     * Counts finished loads; it stays 0 until the first result is posted.
     */
    var currentIndex = 0

    override fun load() {
        loadIndex = 0
        currentIndex = 0
        reset()

    }

    override fun reset() {
        Log.i(TAG, "loadMore: initNews loadIdx: $loadIndex, curIdx: $currentIndex")

        owner.viewModelScope.launch {
            val items = mutableListOf<ItemTypeBean>()
            val eventDeferred = async { netReq2(AllNewsSuspend()) }
            val actDeferred = async { netReq2(AllActivitiesSuspend()) }
                // banner and activity header are only shown on the first page
                if (currentIndex == 0) {
                    val bannerDeferred = async { HotLoadRepo.getBanner() }
                    val banners = bannerDeferred.await()
                    if (banners.isNotEmpty()) {
                        items.add(BannerBean(banners))
                    }
                    // Awaited only on the first page; later pages start the activity request but
                    // drop its result.
                    val activityRsp = actDeferred.await()
                    if (activityRsp.successful && !activityRsp.data.isNullOrEmpty()) {
                        items.add(TitleBean("", "", 0, owner.moreAction))
                        items.add(HorizontalActivityItem(owner.filterActivities(activityRsp.data!!)))
                    }
                    items.add(TitleBean(""))
                }
            val eventRsp = eventDeferred.await()
            val slot = owner.getSlot(0)
            slot?.setValue(
                if (eventRsp.successful) {
                    if (eventRsp.data.isNullOrEmpty()) {
                        // For example, an empty reply when currentIndex is 1 gives COMPLICATE,
                        // while on page 0 it gives RESET with only the header items.
                        DataWrapper(items, if (currentIndex != 0) LoadOp.COMPLICATE else LoadOp.RESET)
                    } else {
                        items.addAll(eventRsp.data!!)
                        DataWrapper(items, if (currentIndex != 0) LoadOp.APPEND else LoadOp.RESET)
                    }
                } else {
                    DataWrapper(items, LoadOp.FAIL)
                }
            )
            // Bumped only after posting, so a second reset() before this point also builds the
            // first-page header.
            currentIndex++

        }
        loadIndex++
    }

}
