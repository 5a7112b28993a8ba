/*
 * Checks where SplashActivity sends the user: with login data cleared it opens the welcome screen,
 * and with a saved login it opens the main screen and reloads the user into UserRepo. The splash
 * decides only after reading DataStore in the background, so nextStarted peeks at the start queue
 * through waitFor instead of reading it once.
 */
package top.renlevio

import android.app.Activity
import app.repo.coroutine.UserRepo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.renlevio.module.SplashActivity
import top.renlevio.module.WelcomeActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.TestApp.waitFor

/** The launcher routes by the saved login. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** Waits (bounded) for the activity's next start, which the splash makes after reading DataStore. */
        fun nextStarted(activity: Activity): String? =
            waitFor("the next start") { shadowOf(activity).peekNextStartedActivity() }.component?.className
    }

    @Test
    fun withoutSavedLoginTheLauncherOpensWelcome() {
        TestApp.logOut()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(WelcomeActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun withSavedLoginTheLauncherOpensMainAndRestoresTheUser() {
        val id = TestApp.logIn("13800000001")
        // Emptying the in-memory user means the later wait proves the splash itself restored it.
        UserRepo.userInfoLive.value = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        // waitFor returns the first non-null user, whose id must match the one the login returned.
        assertEquals(id, waitFor("the restored user") { UserRepo.userInfoLive.value }.userId)
    }
}
