/*
 * Groups activity network calls behind one lazily created API client, routing each through netReq
 * or netReq2 to turn raw responses into NetRsp results.
 */
package app.repo.coroutine

import app.api.ActivityApi
import app.api.ApiClient
import app.api.NetRsp
import app.util.netReq
import app.util.netReq2
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.local.UflyDatabase

object ActivityRepo {
  /**
   * Resolved on first use, so ApiClient is only touched once a repo method or fetch class needs
   * it.
   */
  val apiService: ActivityApi by lazy { ApiClient.activityApi }

  val dao by lazy { UflyDatabase.instance.getAlbumDao() }
  suspend fun fetchMyCharge(userId: Long): NetRsp<List<ActivityWrapperBean>> = netReq2 {
    apiService.getMyChargedActivities(userId)
  }

  suspend fun createActivity(bean: ActivityBean): NetRsp<ActivityBean> = netReq2(CreateActivitySuspend(bean))

  suspend fun editActivity(bean: ActivityBean): NetRsp<Boolean> = netReq(EditActivitySuspend(bean))
}
