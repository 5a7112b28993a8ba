package app.repo.coroutine

import app.api.ApiClient
import app.api.NetRsp
import app.api.TeamApi
import app.util.netReq2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.local.UflyDatabase

object TeamRepo {
    val teamService: TeamApi by lazy {
        ApiClient.messageApi
    }
    val teamDao by lazy { UflyDatabase.getUserDao() }

    // Charged and joined teams are requested in parallel and merged into one list.
    suspend fun teamMy(userId: Long): NetRsp<List<TeamBean>> = withContext(Dispatchers.IO) {
        // Both requests start before either is awaited, so they run concurrently.
        val chargeAsync = async { netReq2(TeamMyChargeCoroutine(userId)) }
        val joinAsync = async { netReq2(TeamMyJoinCoroutine(userId)) }
        val r1 = chargeAsync.await()
        val r2 = joinAsync.await()
        val ret = mutableListOf<TeamBean>()
        // A failed or empty result adds nothing to the merged list.
        if (r1.successful) {
            r1.data?.let {
                if (it.isNotEmpty()) {
                    ret += it
                }
            }
        }
        if (r2.successful) {
            r2.data?.let {
                if (it.isNotEmpty()) {
                    ret += it
                }
            }
        }
        // The result counts as successful if either request succeeded. A team in both lists
        // appears twice, because nothing removes duplicates.
        NetRsp(ret, r1.successful or r2.successful)
    }
}
