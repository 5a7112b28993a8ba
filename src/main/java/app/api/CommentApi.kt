/*
 * Declares the comment, favor and @ endpoints as Retrofit suspend functions; CommentApis builds it
 * from ApiClient's Retrofit, and CommentFavorRepo and UnfavorCoroutine call it. Writes post a JSON
 * body, and reads pass userId as a query parameter.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import top.renlevio.model.bean.AtBean
import top.renlevio.model.bean.CommentBean
import top.renlevio.model.bean.FavorBean
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.remote.CommentReq
import top.renlevio.model.remote.FavorReq
import top.renlevio.model.remote.UnfavorReq
import top.renlevio.model.remote.UnfavorRsp

/**
 * Comments, favors and @ messages. The lists are the messages addressed to userId.
 */
interface CommentApi {

    @POST("comment")
    @Headers("Content-Type: application/json")
    suspend fun postComment(@Body commentReq: CommentReq): BaseRsp<Boolean>

    @POST("favor")
    @Headers("Content-Type: application/json")
    suspend fun postFavor(@Body favorReq: FavorReq): BaseRsp<Boolean>

    /**
     * Cancelling a favor is a POST to its own path, not a DELETE, and it replies with an
     * UnfavorRsp rather than a Boolean.
     */
    @POST("favor/cancel")
    @Headers("Content-Type: application/json")
    suspend fun unfavor(@Body unfavorReq: UnfavorReq): BaseRsp<UnfavorRsp>

    @GET("favor/all")
    suspend fun getUserFavors(@Query("userId") userId: Long): BaseRsp<List<FavorBean>>

    /**
     * The unread variants return the same bean lists as the all variants, on their own paths.
     */
    @GET("favor/unread")
    suspend fun getUnreadFavors(@Query("userId") userId: Long): BaseRsp<List<FavorBean>>

    @GET("comment/all")
    suspend fun getUserComments(@Query("userId") userId: Long): BaseRsp<List<CommentBean>>

    @GET("comment/unread")
    suspend fun getUnreadComments(@Query("userId") userId: Long): BaseRsp<List<CommentBean>>

    @GET("at/all")
    suspend fun getUserAts(@Query("userId") userId: Long): BaseRsp<List<AtBean>>
}
