package app.repo.coroutine

import androidx.lifecycle.MutableLiveData
import app.api.CommentApi
import app.api.NetRsp
import app.util.netReq
import app.util.netReq2
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.renlevio.model.bean.AtBean
import top.renlevio.model.bean.CommentBean
import top.renlevio.model.bean.FavorBean

/**
 * Likes, comments and @ messages of the current user, and the badges that count them.
 */
object CommentFavorRepo {
    val apiLazy: Lazy<CommentApi> = CommentApis.apiLazy

    /**
     * Unread comments, favors and @ messages, as the server counts them for the current user.
     */
    @JvmField
    val newFollowListLiveData = MutableLiveData<UnreadMessage>()

    /**
     * Unread private messages of the IM SDK.
     */
    @JvmField
    val unreadCountLiveData = MutableLiveData<Int>()

    /**
     * True when someone followed the current user after the previous refreshNewFollow().
     */
    @get:JvmName("getHasNewFollow")
    val hasNewFollowLiveData = MutableLiveData<Boolean>()

    private var followCheckTime = System.currentTimeMillis()

    fun refreshUnread() {
        GlobalScope.launch {
            netReq(RefreshUserInfoCoroutine()).data?.let {
                newFollowListLiveData.postValue(UnreadMessage(it.unreadCommentNum, it.unreadFavorNum, it.unreadAtNum))
            }
        }
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                unreadCountLiveData.postValue(count ?: 0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    suspend fun refreshNewFollow() {
        val since = followCheckTime
        val fans = netReq2(UserRepo.fans(UserRepo.getUserId())).data ?: return
        followCheckTime = System.currentTimeMillis()
        hasNewFollowLiveData.postValue(fans.any { (it.beenFollowedTime ?: 0) > since })
    }

    suspend fun favor(trendId: Long, userId: Long): NetRsp<Boolean> = netReq { commentFavorCall(trendId, userId) }

    suspend fun commentFavorAll(userId: Long): NetRsp<List<FavorBean>> = netReq2 { commentFavorAllCall(userId) }

    suspend fun commentAll(userId: Long): NetRsp<List<CommentBean>> = netReq2 { apiLazy.value.getUserComments(userId) }

    suspend fun atAll(userId: Long): NetRsp<List<AtBean>> = netReq2 { apiLazy.value.getUserAts(userId) }
}
