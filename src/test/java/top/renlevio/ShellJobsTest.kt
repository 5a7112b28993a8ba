/*
 * Drives the app's start-up screens under Robolectric against a local server that runs for the
 * whole class: the welcome agreement dialog and its links, the code login and its countdown, the
 * main screen's navigation and title-bar buttons, logout on status 425, the update dialog and the
 * profile prompts. Every test builds a screen with Robolectric, acts on its views and reads the
 * screens it launched from the shadow's queue through started or nextStarted. Waits go through
 * TestApp.waitFor, which runs the main looper until a condition holds. After every test, settle
 * runs the looper for about a second so that late server answers land before the next test. Tests
 * that need a user each use their own phone number.
 */
package top.renlevio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.repo.coroutine.UserRepo
import app.util.DataStoreUtil
import app.util.refreshUserToken
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.UserBean
import top.renlevio.module.EditPersonalInfoActivity
import top.renlevio.module.QRScanActivity
import top.renlevio.module.SettingActivity
import top.renlevio.module.SplashActivity
import top.renlevio.module.WelcomeActivity
import top.renlevio.module.login.LoginActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.module.mine.MineMultiTabActivity
import top.renlevio.module.search.SearchActivity
import top.renlevio.module.search.AddFriendActivity
import top.renlevio.module.post_page.PostNewsActivity

/** Welcome, login, token expiry, main shell, profile prompt: through the screens as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** The next screen the activity started (permission requests skipped), or null. */
        fun started(activity: Activity): Intent? =
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }

        /** Waits (bounded) for the next screen the activity starts. */
        fun nextStarted(activity: Activity): Intent = waitFor { started(activity) }
    }

    /** Lets the requests still in flight post their answers while this test's main looper runs. */
    @After
    fun settle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    /** The agreement dialog the welcome screen shows on start. */
    private fun welcomeDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Cancelling the agreement closes the dialog and finishes the welcome screen.
     */
    @Test
    fun welcomeRefusingTheAgreementFinishes() {
        // setup() runs create, start and resume, so the agreement dialog is already showing when
        // it returns.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val dialog = welcomeDialog()
        assertTrue(dialog.isShowing)
        // The dialog's findViewById is nullable; the !! fails the test outright if the layout has
        // no such button.
        dialog.findViewById<View>(R.id.dialog_btn_cancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(welcome.isFinishing)
    }

    /**
     * Agreeing keeps the screen open and asks for fine location; the start button then stays
     * disabled until the agreement box is ticked.
     */
    @Test
    fun welcomeAgreeingAsksForLocationThenTheTickedBoxLeadsToLogin() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val dialog = welcomeDialog()
        dialog.findViewById<View>(R.id.dialog_btn_ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(welcome.isFinishing)
        // The shadow keeps the last requestPermissions call; the test expects request code 111
        // from the welcome screen.
        val asked = shadowOf(welcome).lastRequestedPermission
        assertEquals(111, asked.requestCode)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        val start = welcome.findViewById<Button>(R.id.btn_start_login)
        assertFalse(start.isEnabled)
        welcome.findViewById<CheckBox>(R.id.cb_login).performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        // nextStarted waits and skips intents without a component, such as a permission request,
        // so the first real screen it returns must be the login.
        assertEquals(LoginActivity::class.java.name, nextStarted(welcome)?.component?.className)
    }

    /**
     * Each link in the dialog text and the screen's two text links open the web page with an asset
     * file in the url_str extra.
     */
    @Test
    fun welcomeOpensTheServiceTermsAndPrivacyPages() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val text = welcomeDialog().findViewById<TextView>(R.id.dialog_tv_click)!!
        // Spans come back in no set order, so they are sorted by where they start; clicks then
        // follow the text from left to right.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
            .sortedBy { (text.text as Spanned).getSpanStart(it) }
        val pages = mutableListOf<String?>()
        // Each span click must launch a page; its url_str is collected in the same order as the
        // clicks.
        spans.forEach { it.onClick(text); pages += nextStarted(welcome)?.getStringExtra("url_str") }
        welcome.findViewById<View>(R.id.login_text).performClick()
        pages += nextStarted(welcome)?.getStringExtra("url_str")
        welcome.findViewById<View>(R.id.login_text_pri).performClick()
        pages += nextStarted(welcome)?.getStringExtra("url_str")
        // The expected order is the dialog's privacy then user links, then the screen's user then
        // privacy links, each turned into a file:android_asset/<name>_aggrement.html path.
        assertEquals(listOf("privacy", "user", "user", "privacy").map { "file:android_asset/${it}_aggrement.html" }, pages)
    }

    /**
     * The happy path: a valid number shows the get-code button, the server issues a code, the
     * countdown ticks, and the code logs in and saves the session.
     */
    @Test
    fun loginRequestsACodeStartsTheCountdownAndLogsInWithIt() {
        // Clears any saved login so the screen starts as on a fresh install.
        TestApp.logOut()
        val phone = "13800000015"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phoneField = login.findViewById<EditText>(R.id.et_input_phone_number)
        val codeField = login.findViewById<EditText>(R.id.et_input_verification_code)
        val getCode = login.findViewById<Button>(R.id.btn_get_verification_code)
        val start = login.findViewById<Button>(R.id.btn_start)

        // an empty or short number: no code can be asked for, no login can be started
        for (number in listOf("", "1380000")) {
            // Both an empty and a seven-digit number keep the get-code button invisible and the
            // start button disabled, even with a six-digit code typed.
            phoneField.setText(number)
            codeField.setText("123456")
            assertEquals(View.INVISIBLE, getCode.visibility)
            assertFalse(start.isEnabled)
        }
        // Emptying the code means the later isEnabled check depends on the code the server issued.
        codeField.setText("")

        phoneField.setText(phone)
        assertEquals(View.VISIBLE, getCode.visibility)
        getCode.performClick()
        // Waits both for the server to record a code for this phone and for the button to show the
        // 60-second resend label.
        waitFor { LocalServer.lastCode(phone) != null && getCode.text.toString() == "重新发送(60s)" }
        // the countdown's delay runs in real time
        waitFor { getCode.text.toString() == "重新发送(59s)" }

        // Uses the exact code the local server issued for this phone.
        codeField.setText(LocalServer.lastCode(phone))
        assertTrue(start.isEnabled)
        start.performClick()
        val main = nextStarted(login)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // The main screen is started with NEW_TASK and CLEAR_TASK together, so it replaces the
        // login's task instead of stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main!!.flags)
        // The login saves the phone and a non-empty token to DataStore; the flows are read once
        // each through first().
        runBlocking {
            assertEquals(phone, DataStoreUtil.getString("login_phone").first())
            assertTrue(DataStoreUtil.getString("user_token").first()!!.isNotEmpty())
        }
        // The user is loaded in the background, so the test waits for UserRepo to hold this phone.
        waitFor { UserRepo.userInfoLive.value?.userPhone == phone }
    }

    /**
     * A wrong code shows a failure toast and starts nothing; editing the number afterwards resets
     * the button and cancels the countdown.
     */
    @Test
    fun loginRefusesAWrongCodeAndAChangedNumberStopsTheCountdown() {
        val phone = "13800000016"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phoneField = login.findViewById<EditText>(R.id.et_input_phone_number)
        val getCode = login.findViewById<Button>(R.id.btn_get_verification_code)
        phoneField.setText(phone)
        getCode.performClick()
        // Only a started countdown is needed here, so any resend label will do.
        waitFor { LocalServer.lastCode(phone) != null && getCode.text.startsWith("重新发送") }
        // Picks a code that surely differs from the issued one: if the server issued 000000, it
        // tries 111111 instead.
        val wrong = if (LocalServer.lastCode(phone) == "000000") "111111" else "000000"
        login.findViewById<EditText>(R.id.et_input_verification_code).setText(wrong)
        login.findViewById<Button>(R.id.btn_start).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "登陆失败" }
        // Uses started, not nextStarted, because waiting would fail; null proves no screen was
        // opened.
        assertEquals(null, started(login))

        // Changing the number puts the button back to its get-code label and stops the running
        // countdown job.
        phoneField.setText("13800000099")
        assertEquals("获取验证码", getCode.text.toString())
        assertFalse(login.countdownJob.isActive)
    }

    /**
     * Page indices are home 0, ufly 1 and my 2; the title text follows the page, and the my page
     * shows the logo instead of the title.
     */
    @Test
    fun mainBottomNavigationSwitchesPagesAndTheTitleBarFollows() {
        // Logs a user in so the main screen has someone to show.
        TestApp.logIn("13800000017")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        val pager = main.findViewById<ViewPager2>(R.id.main_content)
        val title = main.findViewById<TextView>(R.id.main_title)
        val logo = main.findViewById<View>(R.id.main_logo)

        // Setting selectedItemId runs the navigation listener as a tap would.
        nav.selectedItemId = R.id.action_ufly
        assertEquals(1, pager.currentItem)
        assertEquals("飞盘", title.text.toString())
        nav.selectedItemId = R.id.action_my
        assertEquals(2, pager.currentItem)
        // On the my page the logo shows and the title hides; going back to home swaps them again.
        assertEquals(View.VISIBLE, logo.visibility)
        assertEquals(View.INVISIBLE, title.visibility)
        nav.selectedItemId = R.id.action_home
        assertEquals(0, pager.currentItem)
        assertEquals("动态", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(View.INVISIBLE, logo.visibility)
    }

    /**
     * The same three title-bar views act differently on each page; the test checks every page and
     * then the first Back press.
     */
    @Test
    fun mainTitleBarButtonsActPerPageAndBackTwiceIsNeeded() {
        TestApp.logIn("13800000018")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        // Drops the starts made during setup, so each started() call below sees only what the last
        // click launched.
        shadowOf(main).clearNextStartedActivities()
        val more = main.findViewById<View>(R.id.main_more_wrapper)
        val search = main.findViewById<View>(R.id.main_search_wrapper)
        val logo = main.findViewById<View>(R.id.main_logo)

        // page 0: search, and the add menu
        search.performClick()
        // On page 0 the search button opens the search screen.
        assertEquals(SearchActivity::class.java.name, started(main)?.component?.className)
        logo.performClick()
        // On page 0 the logo launches nothing.
        assertEquals(null, started(main))
        more.performClick()
        // On page 0 the more button shows a popup window whose content is a ListView with four
        // entries.
        val addMenu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertEquals(4, addMenu.adapter.count)
        // performItemClick with position 0 picks the first entry, which opens AddFriendActivity.
        addMenu.performItemClick(null, 0, 0)
        assertEquals(AddFriendActivity::class.java.name, started(main)?.component?.className)
        // page 1: the post menu
        nav.selectedItemId = R.id.action_ufly
        more.performClick()
        // On page 1 the same button shows a PopupMenu with three items instead; the test calls its
        // listener with the create_news item.
        val postMenu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(3, postMenu.menu.size())
        shadowOf(postMenu).onMenuItemClickListener.onMenuItemClick(postMenu.menu.findItem(R.id.create_news))
        assertEquals(PostNewsActivity::class.java.name, started(main)?.component?.className)
        // page 2: message centre, settings, scanner
        nav.selectedItemId = R.id.action_my
        // On page 2, search, logo and more open the message centre, settings and the scanner.
        search.performClick()
        assertEquals(MineMultiTabActivity::class.java.name, started(main)?.component?.className)
        logo.performClick()
        assertEquals(SettingActivity::class.java.name, started(main)?.component?.className)
        more.performClick()
        assertEquals(QRScanActivity::class.java.name, started(main)?.component?.className)

        // the first Back only warns
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // The first Back only shows the toast and leaves the activity running; the second press is
        // not exercised here.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    /**
     * A 425 answer from any request logs the user out and restarts the app from SplashActivity,
     * exactly once.
     */
    @Test
    fun aServerAnswerWithStatus425LogsTheUserOut() {
        // A fresh user is logged in before its saved token is replaced with one the server does
        // not know.
        TestApp.logIn("13800000019")
        // the saved token expires: the server no longer knows it
        runBlocking { DataStoreUtil.putString("user_token", "expired"); refreshUserToken() }
        // Building the main screen fires its requests with the stale token.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the app starts over from its launcher, once for all the requests that answered 425
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call drains the application's start queue and counts the splash starts, so a second
        // call sees only starts made after the first.
        val restarts = { generateSequence { app.nextStartedActivity }.count { it.component?.className == SplashActivity::class.java.name } }
        waitFor { restarts() == 1 }
        // Runs the looper a further second so any late 425 answers arrive; none of them may start
        // the splash again.
        settle()
        assertEquals(0, restarts())
        // The logout cleared the saved phone to an empty string.
        runBlocking { assertEquals("", DataStoreUtil.getString("login_phone").first()) }
    }

    /** A newer version published through the server's settings gets the update dialog on the main screen; 是 opens its link. */
    @Test
    fun aNewerPublishedVersionOffersTheUpdateAndItsStoreLink() {
        // Sets both system properties so the local server reports version 13 and this link.
        val url = "market://details?id=top.renlevio"
        System.setProperty("ufly.version", "13")
        System.setProperty("ufly.versionUrl", url)
        try {
            TestApp.logIn("13800000021")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Waits until the latest dialog is an AlertDialog with the update message; waitFor
            // returns true once it matches.
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "检查到新版本，是否更新" })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The positive button must start an ACTION_VIEW intent for the link; the sequence
            // drains the queue and stops at the first match.
            assertTrue(waitFor { generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == url } })
        } finally {
            // Cleared in finally, so a failed test does not leave a newer version for the tests
            // after it.
            System.clearProperty("ufly.version")
            System.clearProperty("ufly.versionUrl")
        }
    }

    /**
     * A new user has no name, so the main screen opens the editor with a toast; once the profile
     * is filled, a user who follows nobody is sent to add friends, and only once.
     */
    @Test
    fun anIncompleteProfileOpensTheEditorThenAUserFollowingNobodyIsOfferedFriendsOnce() {
        // The user is new and nameless, which triggers the editor on the main screen.
        val me = TestApp.logIn("13800000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(EditPersonalInfoActivity::class.java.name, nextStarted(main)?.component?.className)
        assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast())
        // The profile is completed on the server directly, then fetchUserInfo reloads it into
        // UserRepo.
        runBlocking { ApiClient.userApi.updateUserDetail(UserBean(userId = me, userName = "飞盘手", intro = "你好", city = "上海")) }
        UserRepo.fetchUserInfo(false)
        assertEquals(AddFriendActivity::class.java.name, nextStarted(main)?.component?.className)
        // Setting the same value again fires the observers once more; that second firing must
        // start nothing.
        UserRepo.userInfoLive.value = UserRepo.userInfoLive.value
        assertEquals(null, started(main))
    }
}
