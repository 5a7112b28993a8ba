/*
 * Declares the activity endpoints as Retrofit suspend functions, and ApiClient builds the
 * implementation from its shared Retrofit. Each read sends userId as a query parameter and returns
 * the server's BaseRsp envelope. The list queries differ only in what they add to userId: a
 * location, a time window, a type, or the user's own role.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

/**
 * 活动api. Every list item carries the activity, its applicants and whether userId applied.
 */
interface ActivityApi {

    @GET("activity/all")
    suspend fun getCheckedActivities(@Query("userId") userId: Long): BaseRsp<List<ActivityWrapperBean>>

    @GET("activity/locate")
    suspend fun getActivitiesByLocate(@Query("userId") userId: Long, @Query("locate") locate: String): BaseRsp<List<ActivityWrapperBean>>

    /**
     * beginTime and endTime go out as plain Long query values, unchanged.
     */
    @GET("activity/time")
    suspend fun getActivitiesByTime(@Query("userId") userId: Long, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): BaseRsp<List<ActivityWrapperBean>>

    /**
     * The Kotlin parameter is called category, but the query key sent is "type".
     */
    @GET("activity/type")
    suspend fun getActivitiesByType(@Query("userId") userId: Long, @Query("type") category: String): BaseRsp<List<ActivityWrapperBean>>

    @GET("activity/detail")
    suspend fun getActivityDetail(@Query("userId") userId: Long, @Query("activityId") activityId: Long): BaseRsp<ActivityWrapperBean>

    @GET("activity/my/join")
    suspend fun getMyJoinedActivities(@Query("userId") userId: Long): BaseRsp<List<ActivityWrapperBean>>

    @GET("activity/my/charge")
    suspend fun getMyChargedActivities(@Query("userId") userId: Long): BaseRsp<List<ActivityWrapperBean>>

    /**
     * Both writes send the ActivityBean as a JSON body. Create replies with the saved bean, while
     * update replies only with a Boolean.
     */
    @POST("activity")
    @Headers("Content-Type: application/json")
    suspend fun createActivity(@Body activityBean: ActivityBean): BaseRsp<ActivityBean>

    @PUT("activity")
    @Headers("Content-Type: application/json")
    suspend fun updateActivity(@Body activityBean: ActivityBean): BaseRsp<Boolean>
}
