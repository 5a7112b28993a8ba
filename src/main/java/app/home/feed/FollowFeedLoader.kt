/*
 * Loads the follow feed into slot 0 of the view model. reset starts a local cache read, a network
 * request and a banner fetch in parallel. The cached list is written first, then the network
 * result replaces it as a RESET or FAIL list. The shared loaded flag stops later resets from
 * reading the cache again.
 */
package app.home.feed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.BannerBean
import app.model.ItemTypeBean
import app.repo.coroutine.DatabaseHolder
import app.repo.coroutine.FollowTrendCoroutine
import app.repo.coroutine.HotLoadRepo
import app.repo.coroutine.TrendFollowFetch
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "HomeViewModel"

/**
 * 关注页数据加载策略。
 *
 * - 缓存策略：网络请求与本地缓存并发执行
 *   - 先 await 缓存，再 await 网络
 *   - 网络成功但列表为空时仍以 RESET 写入（仅含 Banner）
 * - Banner：第一条为 BannerBean，与内容同一次 slot.set() 写入
 */
class FollowFeedLoader(private val viewModel: NearbyViewModel) : PageController {

    /**
     * Becomes true after the first network response is handled; from then on reset starts no cache
     * read and loadLocalCache discards its result.
     */
    @Volatile
    private var loaded: Boolean = false

    suspend fun loadLocalCache() {
        val db = DatabaseHolder.instance
        val cached = withContext(Dispatchers.IO) { TrendFollowFetch() }
        val banners = HotLoadRepo.getBanner()
        // The check comes after the slow reads, so cached data never overwrites a network result
        // written in the meantime.
        if (loaded) return
        val slot = viewModel.getSlot(0) ?: return
        val items = ArrayList<ItemTypeBean>()
        if (banners.isNotEmpty()) items.add(BannerBean(banners))
        items.addAll(cached)
        slot.setValue(DataWrapper(items, LoadOp.RESET))
    }

    override fun isEnabled(): Boolean  = false
    override fun load()   = reset()

    override fun reset() {
        Log.i(TAG, "loadMore: initFollow")
        viewModel.viewModelScope.launch {
            val userId = UserRepo.getUserId()

            val cacheDeferred = if (!loaded) async { loadLocalCache() } else null

            // 网络请求，结果最终统一写 slot
            val dataDeferred = async {
                val db = DatabaseHolder.instance
                netReq2(FollowTrendCoroutine(userId))
            }

            val bannerDeferred = async { HotLoadRepo.getBanner() }

            // 先等待缓存加载完成
            cacheDeferred?.await()

            // 等待网络与 Banner 结果后写 slot
            val rsp     = dataDeferred.await()
            val banners = bannerDeferred.await()
            // Set before the slot lookup, so the cache is skipped on later resets even when slot 0
            // is missing.
            loaded      = true

            val newItems = ArrayList<ItemTypeBean>()
            // Banners always come first: for example, banners plus five network items give a
            // six-item list whose first element is a BannerBean. On failure the list holds only
            // the banner, or nothing when no banners came back.
            if (banners.isNotEmpty()) newItems.add(BannerBean(banners))

            val slot = viewModel.getSlot(0) ?: return@launch
            slot.setValue(
                if (rsp.successful) {
                    val data = rsp.data
                    // A successful response with null or empty data still gives RESET, leaving
                    // only the banner.
                    if (!data.isNullOrEmpty()) newItems.addAll(data)
                    DataWrapper(newItems, LoadOp.RESET)
                } else {
                    DataWrapper(newItems, LoadOp.FAIL)
                }
            )
        }
    }
}
