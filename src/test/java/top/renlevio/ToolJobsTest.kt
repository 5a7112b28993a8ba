/*
 * Covers the settings, about, my card, QR scan and created-activities screens, with PHONE logged
 * in before every test by the @Before method, which keeps the user's id in me. The companion
 * helpers are also used by ToolEditJobsTest. started reads one queued start without waiting or
 * filtering. findText searches a view tree depth-first for an exact text. pickImage plays the
 * gallery library's answer by calling its static result listener. Tests seed the server through
 * ApiClient, open a screen and then wait for what it shows.
 */
package top.renlevio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import app.repo.coroutine.UserRepo
import app.util.DataStoreUtil
import app.util.QrCodeTask
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.UserBean
import top.renlevio.module.AboutUsActivity
import top.renlevio.module.EditPersonalInfoActivity
import top.renlevio.module.FeedBackActivity
import top.renlevio.module.MyCardActivity
import top.renlevio.module.MyCreateActivity
import top.renlevio.module.QRScanActivity
import top.renlevio.module.SettingActivity
import top.renlevio.module.SplashActivity
import top.renlevio.module.my_page.MyPageActivity

/** Settings, about / web page, my card, QR scan, my created activities. */
@RunWith(RobolectricTestRunner::class)
class ToolJobsTest {
    companion object {
        const val PHONE = "13800000190"

        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /**
         * Takes the next queued start, or null; unlike ShellJobsTest's version it neither waits
         * nor skips intents without a component.
         */
        fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

        /** The first view under [root] showing [text]. */
        fun findText(root: View, text: String): View? = when {
            // Pre-order depth-first: a view's own text is checked before its children, and the
            // first match wins.
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
            else -> null
        }

        /** What a gallery pick hands back: the library calls the listener the screen gave it. */
        fun pickImage(file: File) {
            // Sets both the compressed path and the path to the file, so the screen gets the file
            // whichever one it reads.
            val media = LocalMedia().apply { compressPath = file.path; path = file.path }
            // The static listener is the one the screen handed the library, so a pick must be
            // opened before this is called.
            PictureSelectionConfig.listener.onResult(listOf(media))
        }
    }

    /**
     * Holds the logged-in user's id, which tests use to seed data and to check what the screens
     * show.
     */
    private var me = 0L

    @Before
    fun logIn() {
        // Runs before every test, so each test starts with PHONE logged in and UserRepo holding
        // that user.
        me = TestApp.logIn(PHONE)
    }

    @Test
    fun settingsRowsOpenTheirScreensAndQuitLogsOut() {
        // Each settings row starts its own screen, read in click order.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.ll_edit_data).performClick()
        assertEquals(EditPersonalInfoActivity::class.java.name, started(settings)?.component?.className)
        settings.findViewById<View>(R.id.ll_about_us).performClick()
        assertEquals(AboutUsActivity::class.java.name, started(settings)?.component?.className)
        settings.findViewById<View>(R.id.ll_feedback).performClick()
        assertEquals(FeedBackActivity::class.java.name, started(settings)?.component?.className)

        // The server's version is the app's own: the check hides the badge and asks nothing.
        settings.setNewBadgeVisible(true)
        // The server reports the app's own version, so the check hides the badge set visible just
        // before.
        settings.findViewById<View>(R.id.ll_check_update).performClick()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.activity_setting_new).visibility)

        // Quit restarts the app from SplashActivity at application level and empties the saved
        // phone.
        settings.findViewById<View>(R.id.tv_quit).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val restart = waitFor { app.nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertEquals("", runBlocking { DataStoreUtil.getString("login_phone").first() })
        // (by now the update check has had its answer: no dialog)
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun aboutUsContactDialogDialsAndAgreementsOpenTheWebPage() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The contact dialog's contact button starts a dial intent; its cancel button closes the
        // dialog.
        about.findViewById<View>(R.id.activity_about_us_contact_us).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_about_us_contact).performClick()
        assertEquals(Intent.ACTION_DIAL, started(about)?.action)
        dialog.findViewById<View>(R.id.dialog_about_us_cancel).performClick()
        assertTrue(!dialog.isShowing)

        about.findViewById<View>(R.id.activity_about_us_privacy_policy).performClick()
        // The intent the privacy row started builds the web screen, which shows the privacy title
        // and loads the asset page.
        val page = Robolectric.buildActivity(FeedBackActivity::class.java, started(about)).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.feed_back_title).text.toString())
        assertEquals("file:android_asset/privacy_aggrement.html",
            shadowOf(page.findViewById<WebView>(R.id.feed_back_webview)).lastLoadedUrl)
    }

    @Test
    fun myCardShowsTheUserTeamAndQrCodeAndShares() {
        // Seeds the name, place and years, plus a team created by this user, then posts the
        // reloaded user to UserRepo.
        runBlocking {
            ApiClient.userApi.updateUserDetail(UserBean(userId = me, userName = "飞盘手", province = "浙江", city = "杭州", panAge = 3))
            ApiClient.messageApi.createTeam(TeamBean(headImage = "", picImage = "", name = "西湖队", locate = "杭州", intro = "",
                foundTime = 0, captainName = "", captainPhone = "", teamType = "", text = "", createUserId = me))
            UserRepo.userInfoLive.postValue(ApiClient.userApi.getUserByPhone(PHONE).data)
        }
        val card = Robolectric.buildActivity(MyCardActivity::class.java).setup().get()
        // The team name arrives from a later request, so the test waits for it before checking the
        // other fields.
        waitFor { card.findViewById<TextView>(R.id.content_my_card_team_name).text.toString() == "西湖队" }
        assertEquals("飞盘手", card.findViewById<TextView>(R.id.content_my_card_name).text.toString())
        assertEquals("浙江-杭州", card.findViewById<TextView>(R.id.content_my_card_local).text.toString())
        // The QR code is drawn in the background; the test waits for its drawable.
        waitFor { card.findViewById<ImageView>(R.id.content_my_card_qr_code).drawable != null }

        // WeChat (the served SDK) and QQ (stand-in) are not installed here: each share takes the
        // card's image and hands it on without failing; QQ's share flow ends at its version check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        card.findViewById<View>(R.id.activity_my_card_share_wechat).performClick()
        card.findViewById<View>(R.id.activity_my_card_share_timeline).performClick()
        card.findViewById<View>(R.id.activity_my_card_share_qq).performClick()
        // At least one share writes a non-empty JPG to the cache directory.
        waitFor { card.cacheDir.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 } }
        // The QQ share is complete once QQUtil logs this message.
        waitFor { ShadowLog.getLogsForTag("QQUtil").any { "低版本手Q不支持该项功能" in it.msg } }

        // Scan opens the QR screen and finishes the card.
        card.findViewById<View>(R.id.activity_my_card_scan).performClick()
        assertEquals(QRScanActivity::class.java.name, started(card)?.component?.className)
        assertTrue(card.isFinishing)
    }

    @Test
    fun aGalleryQrImageOfTheAppOpensThePageItNames() {
        // The scanner is given camera permission before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(QRScanActivity::class.java).setup().get()
        // A picture without a code leaves the scanner open.
        val blank = File(scan.cacheDir, "blank.png")
        // eraseColor(-1) fills the 200x200 bitmap with opaque white, a picture with no code in it.
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
            .compress(Bitmap.CompressFormat.PNG, 100, blank.outputStream())
        scan.findViewById<View>(R.id.scan_gallery_button).performClick()
        // The gallery button starts the picker, so a start must be queued.
        assertNotNull(started(scan))
        pickImage(blank)
        // Runs the looper for about a second so the decode can answer; the scanner must still be
        // open.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(!scan.isFinishing)

        // Builds a QR image of userId:<id> with the app's own QrCodeTask and saves it as a PNG.
        val qr = runBlocking { QrCodeTask(null, "userId:$me", 100).invoke(this) }!!
        val file = File(scan.cacheDir, "card.png")
        qr.compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        scan.findViewById<View>(R.id.scan_gallery_button).performClick()
        pickImage(file)
        // A readable app code finishes the scanner and starts MyPageActivity with that user's id
        // as user_id.
        waitFor { scan.isFinishing }
        val page = started(scan)!!
        assertEquals(MyPageActivity::class.java.name, page.component?.className)
        assertEquals(me, page.getLongExtra("user_id", 0))
    }

    @Test
    fun myCreatedActivitiesAreListed() {
        runBlocking {
            // Creates an activity owned by this user on the server before the list screen is
            // built.
            ApiClient.activityApi.createActivity(ActivityBean(name = "周末飞盘赛", locate = "杭州", intro = "", place = "",
                applyTime = "", holdDate = "", groupStr = "", applyLimit = 10, awardStr = "", applyTypeStr = "个人",
                hostStr = "", chargeName = "", chargePhone = "", text = "", activityType = "比赛", createUserId = me,
                createTime = 0, activityPic = "", activityPicThumb = "", costStr = "0"))
        }
        val mine = Robolectric.buildActivity(MyCreateActivity::class.java).setup().get()
        // The adapter fills from a request, so the test waits for data before reading entry 0.
        waitFor { mine.adapter.data.isNotEmpty() }
        assertEquals("周末飞盘赛", (mine.adapter.data[0] as ActivityBean).name)
        // The name must also appear on screen inside the list's content view, not just in the
        // adapter.
        waitFor { findText(mine.findViewById(R.id.activity_my_create_content), "周末飞盘赛") != null }
    }
}
