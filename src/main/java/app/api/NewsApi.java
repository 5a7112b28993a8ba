/*
 * Declares the Retrofit endpoints for news items as Kotlin suspend functions, which Java sees as
 * an extra Continuation argument and an Object return. Creating and updating use the same "news"
 * path and differ only by HTTP verb. Every reply is wrapped in BaseRsp.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import top.renlevio.model.bean.NewsBean;
import top.renlevio.model.remote.BaseRsp;

public interface NewsApi {

    @GET(value = "news/all")
    Object getAllNews(Continuation<? super BaseRsp<List<NewsBean>>> continuation);

    @POST(value = "news")
    @Headers({"Content-Type: application/json"})
    Object createNews(@Body NewsBean newsBean, Continuation<? super BaseRsp<NewsBean>> continuation);

    @PUT(value = "news")
    @Headers({"Content-Type: application/json"})
    Object updateNews(@Body NewsBean newsBean, Continuation<? super BaseRsp<NewsBean>> continuation);


    /**
     * newsId is a primitive long, so the query parameter is always sent.
     */
    @GET(value = "news/detail")
    Object getNewsDetail(@Query(value = "newsId") long newsId, Continuation<? super BaseRsp<NewsBean>> continuation);


}
