/*
 * Holds the signed-in user in userInfoLive and routes user-related network calls and local
 * database access. The first access to the object starts a background restore of the cached user
 * JSON from DataStore. fetchUserInfo later refreshes that user from the network, stores the JSON
 * back, refreshes unread counts and can connect RongIM. getUserId and getNickname read
 * userInfoLive, so requests built before either path posts a user get 0 or empty text. Remote
 * calls go through netReq2 or netReq, and DAO work runs on Dispatchers.IO.
 */
package app.repo.coroutine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.api.NetRsp
import app.api.UserApi
import app.util.DataStoreUtil
import app.util.JsonUtil
import app.util.RongUserInfoProvider
import app.util.RongConnectCallback
import app.util.netReq
import app.util.netReq2
import io.rong.imkit.RongIM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean
import top.renlevio.model.local.UflyDatabase
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.remote.UserFollowReq
import top.renlevio.model.remote.UserFollowRsp

object UserRepo {

    val userApi: UserApi by lazy { ApiClient.userApi }
    /**
     * Caches user beans locally and is created on first use.
     */
    private val userDao by lazy { UflyDatabase.instance.getSettingDao() }
    @JvmField
    val userInfoLive = MutableLiveData<UserBean>()

    init {
        // Restore the cached user from the stored JSON
        GlobalScope.launch {
            // first() reads the value stored now instead of observing later changes.
            val json = DataStoreUtil.getString("user_info").first() ?: ""
            val bean = try {
                JsonUtil.moshi.adapter(UserBean::class.java).fromJson(json)
            } catch (e: Exception) {
                Log.e("JsonUtil", "fromJson: ", e)
                null
            }
            // Only a successfully parsed bean replaces userInfoLive; on failure the current value
            // stays.
            bean?.let {
                userInfoLive.postValue(it)
            }
        }
    }

    suspend fun getNearUsers(accountId: Long, pageNo: Int = 0, pageSize: Int = 10) =
        netReq2(NearCoroutine(accountId, pageNo, pageSize))

    suspend fun getRecommendUsers(accountId: Long, pageNo: Int = 0, pageSize: Int = 10) =
        netReq2(RecommendCoroutine(accountId, pageNo, pageSize))

    /**
     * The current user id goes with the request, and only a successful response with data is saved
     * to the DAO before it is returned.
     */
    suspend fun getUserInfo(id: Long) = netReq2 {
        val rsp = userApi.getUserDetail(id, getUserId())
        if (rsp.success && rsp.data != null) {
            userDao.insertUser(rsp.data)
        }
        rsp
    }

    /**
     * Returns at once and launches three independent coroutines, so the label and banner fetches
     * run alongside the user refresh in no fixed order.
     */
    fun fetchUserInfo(connectRongCloudFlag: Boolean) {
        GlobalScope.launch {
            val rsp = netReq(RefreshUserInfoCoroutine())
            rsp.data?.let {
                userInfoLive.postValue(it)
                DataStoreUtil.putString("user_info", JsonUtil.moshi.adapter(UserBean::class.java).toJson(it))
                CommentFavorRepo.refreshUnread()
                // RongIM connects only when the caller asks for it and the server returned a
                // non-empty token.
                if (connectRongCloudFlag && it.rongToken.isNotEmpty()) {
                    Log.i("RongUtil", "connect: ")
                    RongIM.connect(it.rongToken, RongConnectCallback.instance)
                    RongIM.setUserInfoProvider(RongUserInfoProvider, true)
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            FetchLabelCoroutine().invoke(this)
        }
        GlobalScope.launch(Dispatchers.IO) {
            FetchBannerCoroutine().invoke(this)
        }
    }

    fun getToken(): String = userInfoLive.value?.headImage ?: ""

    /**
     * Yields 0 while no user has been posted.
     */
    fun getUserId(): Long = userInfoLive.value?.userId ?: 0

    fun getNickname(): String = userInfoLive.value?.userName ?: ""

    suspend fun insertUser(bean: UserBean) = withContext(Dispatchers.IO) { userDao.insertUser(bean) }

    suspend fun getLocalUser(accountId: Long) =
        withContext(Dispatchers.IO) { userDao.getUserById(accountId) }

    /**
     * The follower id is read from userInfoLive when the request is built.
     */
    suspend fun followUser(followedUserId: Long): NetRsp<UserFollowRsp> = netReq2 {
        val rsp = userApi.followUser(UserFollowReq(
            UserRepo.getUserId(),
            followedUserId
        ))
        rsp
    }

    suspend fun unfollowUser(followedUserId: Long): NetRsp<String> = netReq2 {
        val rsp = userApi.unfollowUser(UserFollowReq(
            UserRepo.getUserId(),
            followedUserId
        ))
        rsp
    }

    /**
     * Only builds the call object, and the caller is responsible for running it.
     */
    fun followListCoroutine(userId: Long) = UserFollowListCall(userId)

    fun friendListCoroutine(userId: Long) = UserFriendListCall(userId)

    /**
     * No request is made until the returned lambda is invoked inside a CoroutineScope.
     */
    fun fans(userId: Long): suspend CoroutineScope.() -> BaseRsp<List<UserBean>> = { userApi.getFans(userId) }
}
