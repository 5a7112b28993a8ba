/*
 * Singleton serving hot-load data through a lazily created API service and DAO, with banner reads
 * run on the IO dispatcher.
 */
package app.repo.coroutine

import app.api.ApiClient
import app.api.HotLoadApi
import app.dao.HotLoadDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.BannerDetailBean
import top.renlevio.model.local.UflyDatabase
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.remote.VersionBean

/**
 * 专门提供hotload时缓存的数据
 */
object HotLoadRepo {
    val apiService: HotLoadApi by lazy { ApiClient.hotloadApi.value }
    val hotLoadDao: HotLoadDao by lazy { UflyDatabase.instance.getCommentDao() }

    /**
     * 获取banner
     */
    suspend fun getBanner(): List<BannerDetailBean> {

        return withContext(Dispatchers.IO) { hotLoadDao.getBanners() }
    }

    /**
     * Returns the block without running it, so the version request starts only when a caller
     * invokes it in a coroutine scope.
     */
    fun getVersion(): suspend CoroutineScope.() -> BaseRsp<VersionBean> = { GetVersionCoroutine() }

}
