/*
 * Fetches banners inside netReq and stores them through HotLoadRepo's DAO.
 */
package app.repo.coroutine

import app.util.netReq
import kotlinx.coroutines.CoroutineScope

/**
 * 获取banner: the server's banners replace the stored ones.
 */
class FetchBannerCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        netReq {
            // A null payload from dataOrNull skips the insert, leaving the stored banners as they
            // were.
            HotLoadRepo.apiService.getBanners().dataOrNull()?.let {
                HotLoadRepo.hotLoadDao.insertBanner(it)
            }
        }
    }
}
