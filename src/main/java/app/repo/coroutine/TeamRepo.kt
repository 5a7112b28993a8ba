/*
 * Team data access that turns team-service calls into NetRsp results through netReq2. Call objects
 * such as TeamApplyCall carry the request parameters. teamMy starts two requests and merges what
 * they return.
 */
package app.repo.coroutine

import app.api.ApiClient
import app.api.NetRsp
import app.api.TeamApi
import app.util.netReq2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TeamApplyBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.TeamWrapper
import top.renlevio.model.local.UflyDatabase
import top.renlevio.model.remote.ApplyRsp

object TeamRepo {
    val teamService: TeamApi by lazy {
        ApiClient.messageApi
    }
    val teamDao by lazy { UflyDatabase.instance.getUserDao() }

    // Charged and joined teams are requested in parallel and merged into one list.
    suspend fun teamMy(userId: Long): NetRsp<List<TeamBean>> = withContext(Dispatchers.IO) {
        // Both requests start before either is awaited, so they overlap on the IO dispatcher.
        val chargeAsync = async { netReq2(TeamMyChargeCoroutine(userId)) }
        val joinAsync = async { netReq2(TeamMyJoinCoroutine(userId)) }
        val chargeRsp = chargeAsync.await()
        val joinRsp = joinAsync.await()
        val ret = mutableListOf<TeamBean>()
        if (chargeRsp.successful) {
            chargeRsp.data?.let {
                if (it.isNotEmpty()) {
                    ret += it
                }
            }
        }
        if (joinRsp.successful) {
            joinRsp.data?.let {
                if (it.isNotEmpty()) {
                    ret += it
                }
            }
        }
        // The result counts as successful if either request succeeded. If the charged call fails
        // and the joined call returns two teams, the result holds those two with success true. If
        // both fail, it is an empty list and false.
        NetRsp(ret, chargeRsp.successful or joinRsp.successful)
    }

    /**
     * The viewer's id from UserRepo is sent along with the team id.
     */
    suspend fun getPartial(teamId: Long): NetRsp<TeamWrapper> = netReq2 {
        teamService.getTeamDetail(teamId, UserRepo.getUserId())
    }

    suspend fun getTeamApplyList(teamId: Long): NetRsp<List<TeamApplyBean>> = netReq2(TeamApplyListCall(teamId))

    suspend fun joinTeam(uid: Long, teamId: Long, message: String): NetRsp<ApplyRsp> = netReq2(TeamApplyCall(uid, teamId, message))
}
