/*
 * Loads the label feed for viewModel.label into slot 3, with no banners. reset reads the local
 * cache in parallel with the network request. The cached list is written first, then the network
 * result replaces it. Every list written starts with ItemTypeBean(17), and the loaded flag stops
 * the cache from being read after the first network response.
 */
package app.home.feed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.ItemTypeBean
import app.repo.coroutine.DatabaseHolder
import app.repo.coroutine.LocalLabelTrendSuspend
import app.repo.coroutine.TrendLabelFetch
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "HomeViewModel"

/**
 * 标签页数据加载策略。
 *
 * - 缓存策略：网络请求与本地缓存并发执行
 *   - 先 await 缓存，再 await 网络
 *   - 网络成功且有数据（可为空列表）时 RESET；失败或无数据时 FAIL
 * - 不加 BannerBean，首项为 ItemTypeBean(17)
 */
class LabelFeedLoader(private val viewModel: NearbyViewModel) : PageController {

    /**
     * Becomes true after the first network response is handled; from then on reset starts no cache
     * read.
     */
    @Volatile
    private var loaded: Boolean = false

    suspend fun loadLocalCache() {
        val db = DatabaseHolder.instance
        val cached = withContext(Dispatchers.IO) { LocalLabelTrendSuspend() }
        if (loaded) return            // 网络已完成，跳过缓存写入
        val slot = viewModel.getSlot(3) ?: return
        val items = ArrayList<ItemTypeBean>()
        items.add(ItemTypeBean(17))
        items.addAll(cached)
        slot.setValue(DataWrapper(items, LoadOp.RESET))
    }

    override fun isEnabled(): Boolean   = false
    override fun load()  = reset()

    override fun reset() {
        Log.i(TAG, "loadMore: initLabel")
        // The cache coroutine is awaited before the network one, so in a single run the cached
        // list always reaches the slot before the network result.
        viewModel.viewModelScope.launch {
            val cacheDeferred = if (!loaded) async { loadLocalCache() } else null

            // 网络请求，结果最终统一写 slot
            val dataDeferred = async {
                val db = DatabaseHolder.instance
                // The user id and label are read when this request runs, so each reset uses the
                // label current at that moment.
                netReq2(
                    TrendLabelFetch(
                        UserRepo.getUserId(),
                        viewModel.label
                    )
                )
            }

            // 等缓存先执行
            cacheDeferred?.await()

            // 等网络结果并写 slot
            val rsp = dataDeferred.await()
            // Set before the slot lookup, so a missing slot 3 still stops later resets from
            // reading the cache.
            loaded = true

            val newItems = ArrayList<ItemTypeBean>()
            newItems.add(ItemTypeBean(17))

            val slot = viewModel.getSlot(3) ?: return@launch
            val data = rsp.data
            slot.setValue(
                if (rsp.successful && data != null) {
                    newItems.addAll(data)
                    DataWrapper(newItems, LoadOp.RESET)
                } else {
                    DataWrapper(newItems, LoadOp.FAIL)
                }
            )
        }
    }
}
