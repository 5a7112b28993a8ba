/*
 * Loads a paged trend list and posts each result to slot 1 of the shared NearbyViewModel. load()
 * starts over from page 0 and calls reset(), which fetches the next page of 10. The shared page
 * and load counters decide which page is requested and whether the result replaces or extends the
 * list.
 */
package app.home.feed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.ItemTypeBean
import app.repo.coroutine.AllTrendCoroutine
import app.repo.coroutine.LocalSquareTrendSuspend
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val stateHolder: NearbyViewModel) : PageController {

    private var page = 0

    /**
     * Number of reset() coroutines that have finished since the last load(); zero marks the first
     * load, which also shows the local cache and posts RESET.
     */
    @Volatile
    private var loadCount: Int = 0

    override fun isEnabled(): Boolean {
        return true;
    }

    override fun load() {
        page = 0
        loadCount = 0
        reset()
    }

    override fun reset() {
        Log.i("HomeViewModel", "loadMore: initSquare")
        stateHolder.viewModelScope.launch {
            val job1: Deferred<Unit>? = if (loadCount == 0) {
                async { loadLocalCache() }
            } else null
            val job2 = async {
                val userId = UserRepo.getUserId()
                // Copied so this request keeps one page number even if page changes later.
                val currentPage = page
                netReq2 {
                    AllTrendCoroutine(userId, currentPage.toLong(), 10)
                }
            }
            // Awaiting the cache first means the network result is posted after it and replaces
            // it.
            job1?.await()
            val res = job2.await()
            // post new list and new loadOp to slot1
            stateHolder.getSlot(1)?.setValue(
                if (res.successful) {
                    if (res.data.isNullOrEmpty()) {
                        DataWrapper(arrayListOf(), LoadOp.COMPLICATE)
                    } else {
                        DataWrapper(
                            res.data,
                            if (loadCount == 0) LoadOp.RESET else LoadOp.APPEND
                        )
                    }
                } else {
                    // Undoes the step made when the load started, so a retry asks for the same
                    // page; a request for page 1 leaves page at 2, and a failure returns it to 1.
                    --page
                    DataWrapper(arrayListOf(), LoadOp.FAIL)
                }
            )
            // Counted after failures too, so after a failed first load the next success is posted
            // as APPEND.
            ++loadCount
        }
        // The page moves on as soon as the load is started; a failed load steps it back.
        ++page
    }

    suspend fun loadLocalCache() {
        val list = withContext(Dispatchers.IO) {
            LocalSquareTrendSuspend()
        } as List<ItemTypeBean>
        // Skipped once any network result has been counted.
        if (loadCount == 0) {
            stateHolder.getSlot(1)?.also { slot ->
                slot.setValue(
                    DataWrapper(
                        if (list.size <= 1) list.toList() else list.toMutableList().apply { reverse() },
                        LoadOp.RESET
                    )
                )
            }
        }
    }
}
