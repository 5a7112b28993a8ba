/*
 * Retrofit suspend endpoints for payments. createPayOrder posts a caller-built JSON body and gets
 * a PayBean back, and queryPay looks up a trade by tradeNo and payType.
 */
package app.api;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import top.renlevio.model.remote.ActivityApplyRsp;
import top.renlevio.model.remote.BaseRsp;
import top.renlevio.model.remote.PayBean;

public interface PayApi {
    @GET(value = "pay/query")
    Object queryPay(@Query(value = "tradeNo") String tradeNo, @Query(value = "payType") String payType, Continuation<? super BaseRsp<ActivityApplyRsp>> continuation);

    /**
     * The body is an OkHttp RequestBody, which Retrofit sends as is without the converter, so the
     * caller has to serialize the JSON itself.
     */
    @POST(value = "pay/order")
    @Headers({"Content-Type: application/json"})
    Object createPayOrder(@Body RequestBody body, Continuation<? super BaseRsp<PayBean>> continuation);
}
