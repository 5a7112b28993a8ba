package app.api

import app.util.JsonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client of the app's REST server. The base URL is the system property "ufly.server",
 * by default the local server replacement on this machine.
 */
class ApiClient private constructor() {
    /**
     * Sent as the "token" header of every request.
     */
    var authToken: String = ""

    companion object {
        val instance = ApiClient()

        val retrofit: Retrofit by lazy {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", instance.authToken).build())
            }.build()
            Retrofit.Builder()
                .baseUrl(System.getProperty("ufly.server", "http://127.0.0.1:8765/"))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(JsonUtil.moshi))
                .build()
        }

        @JvmField
        val feedApiLazy: Lazy<NewsApi> = lazy { retrofit.create(NewsApi::class.java) }

        @JvmField
        val noticeApiLazy: Lazy<TrendApi> = lazy { retrofit.create(TrendApi::class.java) }

        @JvmField
        val userApiLazy: Lazy<UserApi> = lazy { retrofit.create(UserApi::class.java) }

        @JvmField
        val followApiLazy: Lazy<PayApi> = lazy { retrofit.create(PayApi::class.java) }

        val hotloadApi: Lazy<HotLoadApi> = lazy { retrofit.create(HotLoadApi::class.java) }

        val userApi: UserApi by userApiLazy

        val activityApi: ActivityApi by lazy { retrofit.create(ActivityApi::class.java) }

        val messageApi: TeamApi by lazy { retrofit.create(TeamApi::class.java) }
    }
}
