package app.repo.coroutine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.api.NetRsp
import app.api.UserApi
import app.util.DataStoreUtil
import app.util.JsonUtil
import app.util.RongUserInfoProvider
import app.util.RongUtil
import app.util.netReq
import app.util.netReq2
import io.rong.imkit.RongIM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean
import top.renlevio.model.local.UflyDatabase
import top.renlevio.model.remote.UserFollowReq
import top.renlevio.model.remote.UserFollowRsp

object UserRepo {

    private val userApi: UserApi by lazy { ApiClient.userApi }
    private val userDao by lazy { UflyDatabase.instance.userDao() }
    val userInfo = MutableLiveData<UserBean>()

    init {
        // Restore the cached user from the stored JSON
        GlobalScope.launch {
            // A missing key becomes an empty string, so a parse failure below covers both absent
            // and malformed JSON.
            val json = DataStoreUtil.getString("user_info").first() ?: ""
            val bean = try {
                JsonUtil.moshi.adapter(UserBean::class.java).fromJson(json)
            } catch (e: Exception) {
                Log.e("JsonUtil", "fromJson: ", e)
                null
            }
            // Only a successfully parsed bean replaces userInfo; on failure the current value
            // stays.
            bean?.let {
                userInfo.value = it
            }
        }
    }

    suspend fun getNearUsers(accountId: Long, pageNo: Int = 0, pageSize: Int = 10) =
        netReq2 { NearCoroutine(accountId, pageNo, pageSize).invoke() }

    suspend fun getRecommendedUsers(accountId: Long, pageNo: Int = 0, pageSize: Int = 10) =
        netReq2 { RecommendCoroutine(accountId, pageNo, pageSize).invoke() }

    suspend fun getUserInfo(accountId: Long) = netReq2 {
        // Sends the current user's id, or 0 while no user is loaded.
        val rsp = userApi.getUserDetail(accountId = accountId, getUserId())
        // Only successful responses with data are cached locally; the response is returned either
        // way.
        if (rsp.success && rsp.data != null) {
            userDao.insertUser(rsp.data)
        }
        rsp
    }

    fun fetchUserInfo(connectRongCloudFlag: Boolean) {
        GlobalScope.launch {
            // The label and banner fetches below run independently of this request's outcome.
            val rsp = netReq { RefreshUserInfoCoroutine().invoke() }
            rsp.data?.let {
                userInfo.value = it
                // Written under the same key that init reads, so the next start restores this
                // user.
                DataStoreUtil.putString("user_info", JsonUtil.moshi.adapter(UserBean::class.java).toJson(it))
                CommentFavorRepo.refreshUnread()
                // Connects only when requested and the user carries a non-empty rongToken.
                if (connectRongCloudFlag && it.rongToken.isNotEmpty()) {
                    Log.i("RongUtil", "connect: ")
                    RongIM.connect(it.rongToken, RongUtil)
                    RongIM.setUserInfoProvider(RongUserInfoProvider, true)
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            FetchLabelCoroutine().invoke()
        }
        GlobalScope.launch(Dispatchers.IO) {
            FetchBannerCoroutine().invoke()
        }
    }

    fun getToken(): String = userInfo.value?.headImage ?: ""

    /**
     * Returns 0 when no user is loaded.
     */
    fun getUserId(): Long = userInfo.value?.userId ?: 0

    fun getNickname(): String = userInfo.value?.userName ?: ""

    suspend fun insertUser(bean: UserBean) = withContext(Dispatchers.IO) { userDao.insertUser(bean) }

    suspend fun getLocalUser(accountId: Long) =
        withContext(Dispatchers.IO) { userDao.getUserById(accountId) }

    suspend fun followUser(followedUserId: Long): NetRsp<UserFollowRsp> = netReq2 {
        // The follower id is read when the request is built.
        val rsp = userApi.followUser(UserFollowReq(
            userId = UserRepo.getUserId(),
            followedUserId = followedUserId
        ))
        rsp
    }

    suspend fun unfollowUser(followedUserId: Long): NetRsp<String> = netReq2 {
        val rsp = userApi.unfollowUser(UserFollowReq(
            userId = UserRepo.getUserId(),
            followedUserId = followedUserId
        ))
        rsp
    }
}
