/*
 * Retrofit suspend endpoints for trends. They return a user's own trends, trends of followed
 * users, all trends or near-city trends page by page, trends by label, and one trend's detail, and
 * they create trends. Each read carries the viewer's userId. Creation posts a TrendDetailBean, but
 * its reply holds a TrendBean.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import top.renlevio.model.bean.TrendBean;
import top.renlevio.model.bean.TrendDetailBean;
import top.renlevio.model.remote.BaseRsp;

public interface TrendApi {


    @GET(value = "trend/user")
    Object getUserTrends(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<TrendBean>>> continuation);

    @GET(value = "trend/follow")
    Object getFollowingTrends(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<TrendBean>>> continuation);

    @POST(value = "trend")
    @Headers({"Content-Type: application/json"})
    Object createTrend(@Body TrendDetailBean trendDetailBean, Continuation<? super BaseRsp<TrendBean>> continuation);


    /**
     * page and limit go out as query parameters exactly as passed; this interface applies no
     * default or bounds to them.
     */
    @GET(value = "trend/all")
    Object getAllTrends(@Query(value = "userId") long userId, @Query(value = "page") int page, @Query(value = "limit") int limit, Continuation<? super BaseRsp<List<TrendBean>>> continuation);

    /**
     * Retrofit drops a null city from the query, while userId, page and limit are primitives and
     * are always sent.
     */
    @GET(value = "trend/near/city")
    Object getNearCityTrends(@Query(value = "userId") long userId, @Query(value = "city") String city, @Query(value = "page") int page, @Query(value = "limit") int limit, Continuation<? super BaseRsp<List<TrendBean>>> continuation);

    @GET(value = "trend/label")
    Object getTrendsByLabel(@Query(value = "userId") long userId, @Query(value = "label") String label, Continuation<? super BaseRsp<List<TrendBean>>> continuation);

    @GET(value = "trend/detail")
    Object getTrendDetail(@Query(value = "userId") long userId, @Query(value = "trendId") long trendId, Continuation<? super BaseRsp<TrendBean>> continuation);

}
