/*
 * Retrofit suspend endpoints for users. They cover following and unfollowing; listing follows,
 * fans and friends; finding nearby, recommended or same-city users; searching; reading and editing
 * profiles; updating location; and login by SMS code. Follow and unfollow take the same
 * UserFollowReq body, while the code and login calls take a JSON RequestBody the caller builds.
 * Every reply comes wrapped in BaseRsp, with its data typed per call.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import top.renlevio.model.bean.UserBean;
import top.renlevio.model.remote.BaseRsp;
import top.renlevio.model.remote.SearchResultBean;
import top.renlevio.model.remote.UserFollowReq;
import top.renlevio.model.remote.UserFollowRsp;

/**
 * 用户api
 */
public interface UserApi {
    /**
     * POST on "user/follow" follows a user, while GET on the same path lists whom a user follows.
     */
    @POST(value = "user/follow")
    @Headers({"Content-Type: application/json"})
    Object followUser(@Body UserFollowReq userFollowReq, Continuation<? super BaseRsp<UserFollowRsp>> continuation);

    @POST(value = "user/unfollow")
    @Headers({"Content-Type: application/json"})
    Object unfollowUser(@Body UserFollowReq userFollowReq, Continuation<? super BaseRsp<String>> continuation);


    @GET(value = "user/follow")
    Object getFollowing(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    @GET(value = "user/fans")
    Object getFans(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    @GET(value = "user/friend")
    Object getFriends(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    /**
     * page and limit pass through unchanged, and getRecommendedUsers below takes the same paging
     * arguments.
     */
    @GET(value = "user/near/all")
    Object getNearUsers(@Query(value = "userId") long userId, @Query(value = "page") int page, @Query(value = "limit") int limit, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    @GET(value = "user/recommend")
    Object getRecommendedUsers(@Query(value = "userId") long userId, @Query(value = "page") int page, @Query(value = "limit") int limit, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    /**
     * The longitude argument is sent under the query key "longtitude", so that spelling is what
     * the server receives; a null city is left out of the query.
     */
    @GET(value = "user/near/city")
    Object getNearCityUsers(@Query(value = "city") String city, @Query(value = "userId") long userId, @Query(value = "longtitude") double longitude, @Query(value = "latitude") double latitude, Continuation<? super BaseRsp<List<UserBean>>> continuation);

    @GET(value = "user/search")
    Object searchUsers(@Query(value = "content") String content, Continuation<? super BaseRsp<SearchResultBean>> continuation);


    /**
     * Looks up a user by phone number, sent as the userPhone query parameter.
     */
    @GET(value = "user/information")
    Object getUserByPhone(@Query(value = "userPhone") String userPhone, Continuation<? super BaseRsp<UserBean>> continuation);

    @GET(value = "user/information/detail")
    Object getUserDetail(@Query(value = "openedUserId") long openedUserId, @Query(value = "userId") long userId, Continuation<? super BaseRsp<UserBean>> continuation);

    /**
     * Uses PUT on the same path as the detail read, and the converter serializes the whole
     * UserBean.
     */
    @PUT(value = "user/information/detail")
    Object updateUserDetail(@Body UserBean userBean, Continuation<? super BaseRsp<UserBean>> continuation);

    /**
     * The body holds "userPhone"; the server sends that phone an SMS code.
     */
    @POST(value = "user/code")
    @Headers({"Content-Type: application/json"})
    Object sendCode(@Body RequestBody body, Continuation<? super BaseRsp<Object>> continuation);

    /**
     * The body holds "userPhone" and "code"; the reply's data is the auth token.
     */
    @POST(value = "user/login")
    @Headers({"Content-Type: application/json"})
    Object login(@Body RequestBody body, Continuation<? super BaseRsp<String>> continuation);

    /**
     * Unlike getNearCityUsers, which passes coordinates as query parameters, this call sends the
     * location inside a full UserBean body.
     */
    @PUT(value = "user/information/locate")
    Object updateUserLocation(@Body UserBean userBean, Continuation<? super BaseRsp<UserBean>> continuation);
}
