/*
 * Tests ApiClient end to end against LocalServer. Each test first logs in with its own phone
 * number, using the code the server recorded, then calls the REST interfaces with the token set on
 * ApiClient.instance. That token stays on the shared client between tests.
 */
package app.api

import app.util.JsonUtil
import java.net.URI
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import top.renlevio.model.bean.TrendDetailBean

/**
 * The app's REST interfaces through ApiClient against the local server replacement, started here.
 */
class ApiClientTest {

    companion object {
        /** ApiClient reads "ufly.server" once per JVM: a server started later reuses its port. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val set = System.getProperty("ufly.server")
            // With no address set, port 0 lets the server choose a free port. With an address
            // already set, the server reuses that address's port.
            val port = LocalServer.start(if (set == null) 0 else URI(set).port)
            // Set only after the server is up, so ApiClient sees the port the server actually
            // bound.
            if (set == null) System.setProperty("ufly.server", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /** Sends a code to the phone and logs in with it; ApiClient then carries the token. */
    private suspend fun logIn(phone: String): String {
        val userApi = ApiClient.userApi
        userApi.sendCode(JsonUtil.buildJsonBody { it["userPhone"] = phone })
        val token = userApi.login(JsonUtil.buildJsonBody {
            it["userPhone"] = phone
            // LocalServer keeps the last code it issued for each phone, so the test reads the code
            // from the server.
            it["code"] = LocalServer.lastCode(phone)
        }).dataOrNull()!!
        ApiClient.instance.authToken = token
        return token
    }

    @Test
    fun logInThenReadMyUserInfo() = runBlocking {
        val userApi = ApiClient.userApi
        userApi.sendCode(JsonUtil.buildJsonBody { it["userPhone"] = "13900000001" })
        val code = LocalServer.lastCode("13900000001")
        val wrong = userApi.login(JsonUtil.buildJsonBody {
            it["userPhone"] = "13900000001"
            // Always differs from the issued code: "111111" when the issued code is "000000",
            // otherwise "000000".
            it["code"] = if (code == "000000") "111111" else "000000"
        })
        // LoginFetch treats a reply without data as a failed login
        assertFalse(wrong.success)
        assertNull(wrong.dataOrNull())
        // A wrong code must not come back as 425, which the app treats as an expired token and
        // answers by logging out.
        assertNotEquals(425, wrong.statusCode)

        logIn("13900000001")
        val me = userApi.getUserByPhone("13900000001")
        assertTrue(me.msg, me.success)
        assertEquals("13900000001", me.data.userPhone)
        assertTrue(me.data.userId != 0L)
    }

    @Test
    fun squareFeedReturnsItsPagesInOrder() = runBlocking {
        logIn("13900000002")
        val me = ApiClient.userApi.getUserByPhone("13900000002").data
        val trendApi = ApiClient.noticeApiLazy.value
        for (i in 1..5) {
            val rsp = trendApi.createTrend(TrendDetailBean(authorUserId = me.userId, city = null, area = null,
                text = "trend $i", time = 1_000L * i, longitude = 0.0, latitude = 0.0))
            assertTrue(rsp.msg, rsp.success)
        }
        // Pages are zero-based with two items each, so five trends give pages of 2, 2 and 1,
        // newest first: trend 5 has time 5000 and trend 1 has time 1000.
        val pages = (0..2).map { page -> trendApi.getAllTrends(me.userId, page, 2).data.map { it.trend.text } }
        assertEquals(listOf(listOf("trend 5", "trend 4"), listOf("trend 3", "trend 2"), listOf("trend 1")), pages)
    }
}
