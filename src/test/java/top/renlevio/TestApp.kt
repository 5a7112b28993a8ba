package top.renlevio

import app.api.ApiClient
import app.repo.coroutine.LoginFetch
import app.repo.coroutine.UserRepo
import app.util.JsonUtil
import app.util.clearLoginData
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.robolectric.shadows.ShadowLooper

/**
 * What the screen tests share: the local server replacement on this machine, and a user logged in
 * through the app's own LoginFetch (token and phone saved as the login screen saves them).
 */
object TestApp {
    /** Starts the server; ApiClient and OssUtil read its address from system properties once per JVM. */
    @JvmStatic
    fun startServer() {
        val port = LocalServer.start(System.getProperty("ufly.server")?.let { URI(it).port } ?: 0,
            System.getProperty("ufly.oss")?.let { URI(it).port } ?: 0)
        System.setProperty("ufly.server", "http://127.0.0.1:$port/")
        System.setProperty("ufly.oss", "http://127.0.0.1:${LocalServer.storagePort()}")
    }

    @JvmStatic
    fun stopServer() = LocalServer.stop()

    /** No saved login, as on a fresh install: the app's own logout step. */
    @JvmStatic
    fun logOut() = runBlocking { clearLoginData() }

    /** Logs a (new) user in with the code the server issued, then loads the user as the app does. */
    @JvmStatic
    fun logIn(phone: String): Long {
        val me = runBlocking {
            ApiClient.userApi.sendCode(JsonUtil.buildJsonBody { it["userPhone"] = phone })
            check(LoginFetch(phone, LocalServer.lastCode(phone)).invoke(this))
            ApiClient.userApi.getUserByPhone(phone).data
        }
        // Set on the main thread: a value posted from another thread is lost if the test ends first
        UserRepo.userInfoLive.value = me
        return me.userId
    }

    /**
     * Runs the main looper while the app's IO work answers, until [get] gives a value (true counts;
     * null and false don't), and returns it. It gives up only after a minute: a loaded machine is
     * slow. [stepMs] moves the looper's clock on each round, for screens that wait on delayed posts.
     */
    @JvmStatic
    fun <T> waitFor(what: String = "a condition", stepMs: Long = 0, get: () -> T?): T {
        val end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1)
        while (true) {
            get()?.takeIf { it != false }?.let { return it }
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
