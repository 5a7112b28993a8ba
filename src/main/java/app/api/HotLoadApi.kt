/*
 * Declares parameterless start-up endpoints, which FetchBannerCoroutine and GetLabelCoroutine
 * reach through HotLoadRepo.apiService.
 */
package app.api

import retrofit2.http.GET
import top.renlevio.model.bean.BannerDetailBean
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.remote.LabelBean
import top.renlevio.model.remote.VersionBean

/**
 * Data loaded at start-up: labels, banners and the latest version.
 */
interface HotLoadApi {

    @GET("hotload/label")
    suspend fun getLabels(): BaseRsp<List<LabelBean>>

    @GET("hotload/banner")
    suspend fun getBanners(): BaseRsp<List<BannerDetailBean>>

    /**
     * Unlike the other two, the version call returns one bean, not a list.
     */
    @GET("hotload/version")
    suspend fun getVersion(): BaseRsp<VersionBean>
}
