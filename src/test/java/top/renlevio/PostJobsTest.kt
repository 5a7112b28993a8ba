/*
 * Robolectric tests for the type choice screen, team creation and editing, the nickname check, the
 * block-based content editor and the after-post page, all run against the local server. The
 * companion holds helpers that PostFormJobsTest also uses. They make small PNG files, feed them to
 * the picture selector through its static listener, wait until a RecyclerView row is laid out,
 * read stored objects back over HTTP, and produce the intent the type choice screen starts.
 * Several helpers work by resetting or replacing static state (selector listener, click timer,
 * type flags, user LiveData) before each use. Uploaded pictures are checked by comparing their
 * bytes with the local files.
 */
package top.renlevio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.core.widget.PreviewController
import app.repo.coroutine.UserRepo
import app.util.OssUtil
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.module.EditPersonalInfoActivity
import top.renlevio.module.mine.MineMultiTabActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.module.post_page.CreateTeamActivity
import top.renlevio.module.post_page.PostNewsActivity
import top.renlevio.module.post_page.TypeChooseActivity
import top.renlevio.module.post_page.post_activity.AfterPostActivity
import top.renlevio.module.post_page.post_activity.ContentType
import top.renlevio.module.post_page.post_activity.EditContentActivity
import top.renlevio.module.post_page.post_activity.PostActivityActivity
import top.renlevio.module.post_page.post_trend.PostTrendActivity
import top.renlevio.R

/** Type choice, team, content editor, after-post page. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {
    companion object {
        /**
         * 0 until the first logIn; this class uses its own phone number, so it gets its own user.
         */
        var userId = 0L

        @BeforeClass @JvmStatic fun start() = TestApp.startServer()

        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** Gives the logged-in user a nickname through the server, as the profile screen saves it. */
        fun named(name: String) = runBlocking {
            // Needs a logged-in user in UserRepo. The server's returned copy replaces the live
            // value, so screens read the saved nickname.
            val me = UserRepo.userInfoLive.value!!
            UserRepo.userInfoLive.value = ApiClient.userApi.updateUserDetail(me.copy(userName = name)).data
        }

        /** A small real PNG file, as the picker hands over a compressed image. */
        fun image(name: String): String = File.createTempFile(name, ".png").apply {
            // A 4×4 RGB image written as PNG to a new temp file; the file's path is returned, and
            // its bytes are what the tests compare with storage.
            ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this)
        }.path

        /** Taps [view] (which opens the picker) and returns [paths] as the picker's result. */
        fun pick(view: View, vararg paths: String) {
            // lastClickTime is a static field, so setLong takes null. Zeroing it keeps a pick soon
            // after the previous one from being taken as a repeated click by the selector.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            // The listener is cleared so that the assertion after the click proves the click
            // itself set a new one.
            PictureSelectionConfig.listener = null
            view.performClick()
            // The click must open a picture selector screen. Only its result is simulated, through
            // the listener it registered.
            assertTrue(shadowOf(view.context as Activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture"))
            // Each path is given as both original and compressed file, marked as compressed, as
            // the selector reports a finished pick.
            PictureSelectionConfig.listener!!.onResult(paths.map { LocalMedia().apply { compressPath = it; path = it; isCompressed = true } })
        }

        /** Row [i] of [list] once it is laid out (the next frame), scrolled into view. */
        fun row(list: RecyclerView, i: Int): View {
            // once more after the first layout, which may place rows of new heights
            repeat(2) {
                list.scrollToPosition(i)
                // Advancing the main looper 50 ms lets the scroll and layout run. A row that is
                // still missing afterwards is scrolled to again inside the waitFor below.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // a picture loading late can still push the row out of view: scroll again until it is there
            return waitFor("row $i", 50) { list.findViewHolderForAdapterPosition(i)?.itemView.also { if (it == null) list.scrollToPosition(i) } }
        }

        /**
         * Any failure, including a missing key that makes the request throw, gives null. Callers
         * use null to mean "not stored".
         */
        fun stored(key: String): ByteArray? = try {
            URL("http://127.0.0.1:${LocalServer.storagePort()}/$key").readBytes()
        } catch (e: Exception) {
            null
        }

        /** The screen TypeChooseActivity opens for [mode] after row [row] is checked. */
        fun chooseType(mode: Int, row: Int): Intent {
            // Mode 0 leads to the team form and mode 1 to the activity form. The row is checked
            // through its content view before next is tapped.
            val choose = Robolectric.buildActivity(TypeChooseActivity::class.java,
                    Intent().putExtra("mode", mode)).setup().get()
            val list = choose.findViewById<RecyclerView>(R.id.type_choose_recycler)
            row(list, row).findViewById<View>(R.id.item_type_choose_content).performClick()
            choose.findViewById<View>(R.id.type_choose_next).performClick()
            assertTrue(choose.isFinishing)
            // Next finishes the chooser and starts the form; that intent, with its "type" list, is
            // what the caller opens.
            return shadowOf(choose).nextStartedActivity
        }
    }

    @Before
    fun logIn() {
        // The type flags are static and outlive each test, so they are reset here, or a check left
        // by one test would add to the next test's choice.
        if (userId == 0L) userId = TestApp.logIn("13800002001").also { named("飞盘手") }
        // the type lists live as long as the process: start from none checked, as after a launch
        (TypeChooseActivity.teamTypes + TypeChooseActivity.activityTypes).forEach { it.checked = false }
    }

    @Test
    fun typeChoiceNeedsOneRowAndOpensTheTeamOrActivityForm() {
        val choose = Robolectric.buildActivity(TypeChooseActivity::class.java, Intent().putExtra("mode", 0)).setup().get()
        // With no row checked, next must show a toast, start nothing, and leave the chooser open.
        choose.findViewById<View>(R.id.type_choose_next).performClick()
        assertNull(shadowOf(choose).nextStartedActivity)
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast())
        assertEquals(false, choose.isFinishing)

        val team = chooseType(0, 1)
        assertEquals(CreateTeamActivity::class.java.name, team.component?.className)
        // The intent carries only the checked row's type name, as a single-item list.
        assertEquals(arrayListOf("学生队伍"), team.getStringArrayListExtra("type"))
        val activity = chooseType(1, 2)
        assertEquals(PostActivityActivity::class.java.name, activity.component?.className)
        assertEquals(arrayListOf("约盘"), activity.getStringArrayListExtra("type"))
        // The default is true, so false here means the chooser set edit_mode to false explicitly.
        assertEquals(false, activity.getBooleanExtra("edit_mode", true))
    }

    @Test
    fun createTeamUploadsTheImagesAndCreatesTheTeam() {
        // Row 2 in mode 0 is the team type checked later as "俱乐部".
        val team = Robolectric.buildActivity(CreateTeamActivity::class.java, chooseType(0, 2)).setup().get()
        val wall = image("wall")
        val avatar = image("avatar")
        pick(team.findViewById(R.id.create_team_add_wall_paper), wall)
        pick(team.findViewById(R.id.create_team_add_avatar), avatar)
        team.findViewById<EditText>(R.id.create_team_name).setText("风之队")
        team.findViewById<EditText>(R.id.create_team_intro).setText("周末一起飞")
        team.findViewById<EditText>(R.id.create_team_in_charge_name).setText("张三")
        team.findViewById<EditText>(R.id.create_team_in_charge_phone).setText("13900000000")
        // found time: the picker opens at the current value; confirm it
        team.findViewById<View>(R.id.create_team_create_time).performClick()
        // Confirming without moving a wheel accepts the date the picker opened with.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_view_confirm).performClick()
        // area: first province and city
        team.findViewById<View>(R.id.create_team_choose_layout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_view_confirm).performClick()
        val area = team.findViewById<TextView>(R.id.create_team_choose_text).text.toString()
        // The area text must hold more than the two characters of an empty choice.
        assertTrue(area, area.length > 2)

        // detail: the content editor, one text and one picture, then "next" posts at once
        team.findViewById<View>(R.id.create_team_text).performClick()
        val editIntent = shadowOf(team).nextStartedActivity
        val editor = Robolectric.buildActivity(EditContentActivity::class.java, editIntent).setup().get()
        val blocks = editor.findViewById<RecyclerView>(R.id.activity_edit_content_recycler)
        row(blocks, 0).findViewById<EditText>(R.id.item_edittext_et).apply { setText("我们的故事"); setSelection(5) }
        // Reads the lazily created input panel through its delegate, so its listener can be called
        // the way the keyboard would call it.
        val panel = editor.`inputPanel$delegate`.value as PreviewController
        // Reporting a selection change makes the editor show its tool popup, whose gallery icon
        // inserts pictures.
        panel.listener.onSelectionChanged(480, 300)
        val picture = image("intro")
        pick(EditContentActivity.getPopupWindow(editor).contentView.findViewById(R.id.keyboard_tool_icon), picture)
        editor.findViewById<View>(R.id.activity_edit_content_button_next).performClick()
        // As in editContent, the editor's result is handed back by hand; "next" makes the team
        // form post at once.
        shadowOf(team).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        val next = waitFor { shadowOf(team).nextStartedActivity }
        assertEquals(AfterPostActivity::class.java.name, next.component?.className)
        // single() also asserts that this user is in charge of exactly one team.
        val created = runBlocking { ApiClient.messageApi.getChargedTeams(userId).data }.single()
        assertEquals("风之队", created.name)
        assertEquals("俱乐部", created.teamType)
        assertEquals(area, created.locate)
        assertEquals("teamId:${created.teamId}", next!!.getStringExtra("content"))
        assertTrue(created.headImage.startsWith("AliOss:"))
        assertEquals(File(avatar).readBytes().toList(), stored(created.headImage.removePrefix("AliOss:"))?.toList())
        assertEquals(File(wall).readBytes().toList(), stored(created.picImage.removePrefix("AliOss:"))?.toList())
        val text = created.text
        assertTrue(text, text.contains("我们的故事") && text.contains("AliOss:news_"))
        // Pictures inside the detail text are uploaded under "news_" keys made of digits and
        // underscores. The first such key is extracted, and its stored bytes must match the
        // inserted picture.
        val introKey = Regex("AliOss:(news_[0-9_]+)").find(text)!!.groupValues[1]
        assertEquals(File(picture).readBytes().toList(), stored(introKey)?.toList())

        // edit, as the team page opens it: a new avatar goes up, the stored pictures stay
        val edit = Robolectric.buildActivity(CreateTeamActivity::class.java, Intent()
                .putExtra("team_bean", created).putExtra("edit_mode", true)).setup().get()
        // Edit mode fills the form from the team bean.
        assertEquals("风之队", edit.findViewById<EditText>(R.id.create_team_name).text.toString())
        val avatar2 = image("avatar2")
        pick(edit.findViewById(R.id.create_team_add_avatar), avatar2)
        edit.findViewById<EditText>(R.id.create_team_name).setText("风之队二")
        edit.findViewById<View>(R.id.create_team_finish).performClick()
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = runBlocking { ApiClient.messageApi.getTeamDetail(created.teamId, userId).data }.teamDetail
        // Only the avatar was re-picked, so the wall picture key and the type stay as they were.
        assertEquals(listOf("风之队二", created.picImage, "俱乐部"), listOf(saved.name, saved.picImage, saved.teamType))
        // The detail text was not reopened, so it must still point at the first upload.
        assertTrue(saved.text, saved.text.contains("AliOss:$introKey"))
        // The new avatar must have been uploaded, and the stored bytes must match the second file.
        assertEquals(File(avatar2).readBytes().toList(), stored(saved.headImage.removePrefix("AliOss:"))?.toList())
    }

    @Test
    fun withoutNicknameTheFormsSendToTheProfileEditor() {
        val me = UserRepo.userInfoLive.value!!
        // Only the local copy loses its nickname, and the finally block restores it, so later
        // tests still pass the check.
        UserRepo.userInfoLive.value = me.copy(userName = null)
        try {
            for (form in listOf(Robolectric.buildActivity(TypeChooseActivity::class.java, Intent().putExtra("mode", 1)).setup().get(),
                    Robolectric.buildActivity(PostActivityActivity::class.java).setup().get(),
                    Robolectric.buildActivity(PostTrendActivity::class.java).setup().get())) {
                // Each of the three forms checks the nickname as it is created. It opens the
                // profile editor and finishes itself.
                assertEquals(EditPersonalInfoActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
                assertTrue(form.isFinishing)
            }
        } finally {
            UserRepo.userInfoLive.value = me
        }
    }

    @Test
    fun contentEditorSplitsAtTheCursorMergesOnBackspaceAndReturnsTheBlocks() {
        val news = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        news.findViewById<View>(R.id.post_news_content).performClick()
        val editIntent = shadowOf(news).nextStartedActivity
        val editor = Robolectric.buildActivity(EditContentActivity::class.java, editIntent).setup().get()
        assertEquals("创建资讯", editor.findViewById<TextView>(R.id.activity_edit_content_title).text.toString())
        val blocks = editor.findViewById<RecyclerView>(R.id.activity_edit_content_recycler)
        fun block(i: Int) = row(blocks, i).findViewById<EditText>(R.id.item_edittext_et)
        block(0).setText("前文后文")
        // The cursor goes after the second character, between "前文" and "后文".
        block(0).setSelection(2)
        // the keyboard shows: the tool popup with the gallery icon appears above it
        val panel = editor.`inputPanel$delegate`.value as PreviewController
        // Reporting a selection change stands in for the keyboard appearing, which must show the
        // tool popup.
        panel.listener.onSelectionChanged(480, 300)
        val popup = EditContentActivity.getPopupWindow(editor)
        assertTrue(popup.isShowing)
        val picture = image("block")
        val second = image("second")
        // Pictures go in at the cursor. The text splits into "前文" and "后文", the first picture goes
        // between them, the second after "后文", and an empty text block follows for further typing.
        // Type 0 is text and type 1 is picture.
        pick(popup.contentView.findViewById(R.id.keyboard_tool_icon), picture, second)
        assertEquals(listOf(ContentType(0, "前文"), ContentType(1, picture), ContentType(0, "后文"), ContentType(1, second), ContentType(0, "")),
                editor.contentItems)

        // backspace at the start of the text after the picture drops the picture and joins the texts
        block(2).setSelection(0)
        // DEL at the start of block 2 ("后文") removes the picture before it (block 1) and joins the
        // two texts. Five blocks become three.
        block(2).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals(listOf(ContentType(0, "前文后文"), ContentType(1, second), ContentType(0, "")), editor.contentItems)
        // An edit request hides the popup again.
        panel.listener.onEditRequested()
        assertEquals(false, popup.isShowing)

        // back returns the blocks without posting; the form shows the text
        editor.findViewById<View>(R.id.activity_edit_content_button_back).performClick()
        assertTrue(editor.isFinishing)
        // Back returns the blocks with post_now false, so the form only shows the text and does
        // not post.
        assertEquals(false, shadowOf(editor).resultIntent.getBooleanExtra("post_now", false))
        shadowOf(news).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("前文后文", news.findViewById<TextView>(R.id.post_news_content).text.toString())
        assertNull(shadowOf(news).nextStartedActivity)
    }

    @Test
    fun afterPostShowsTheItemSharesItAndLinksToMine() {
        // The key includes the user's id and is uploaded directly, so the team can be created
        // through the API without a form.
        val key = "team_avater_${userId}_1"
        val team = runBlocking {
            assertTrue(OssUtil.uploadImage(key, image("head")))
            ApiClient.messageApi.createTeam(TeamBean(headImage = "AliOss:$key", picImage = "AliOss:$key", name = "云队",
                    locate = "浙江·杭州", intro = "", foundTime = 1L, captainName = "李四", captainPhone = "1",
                    teamType = "俱乐部", text = "[]", createUserId = userId)).data
        }
        val after = Robolectric.buildActivity(AfterPostActivity::class.java, Intent().putExtra("type", "队伍")
                .putExtra("data", team).putExtra("content", "teamId:${team.teamId}")).setup().get()
        // The "type" extra picks the heading; "队伍" gives the team-created text.
        assertEquals("队伍创建成功", after.findViewById<TextView>(R.id.activity_after_post_text).text.toString())
        val card = after.findViewById<RecyclerView>(R.id.activity_after_post_recycler)
        // The page shows the created item as a single card.
        assertEquals(1, card.adapter!!.itemCount)
        // once the QR code and the team's picture have loaded, the share overlay opens by itself
        waitFor { after.overlayShowing }
        assertTrue(after.findViewById<ImageView>(R.id.item_trend_qr).drawable != null)
        // With the overlay open, back closes only the overlay and the page stays.
        after.onBackPressed()
        assertEquals(false, after.overlayShowing)
        after.findViewById<View>(R.id.activity_after_post_share_button).performClick()
        assertTrue(after.overlayShowing)
        after.onBackPressed()

        // "前往" leads to the mine tab of the main page
        val jump = after.findViewById<TextView>(R.id.after_post_jump)
        (jump.text as Spanned).getSpans(0, jump.text.length, ClickableSpan::class.java).single().onClick(jump)
        // For a team, the link sets MainActivity's flag to select the mine tab and finishes the
        // page; it starts no screen of its own.
        assertTrue(MainActivity.shouldSelectMine)
        assertTrue(after.isFinishing)

        // for an activity, "前往" opens my activities
        val activity = runBlocking { ApiClient.activityApi.createActivity(ActivityBean(name = "夜场", locate = "", intro = "",
                place = "", applyTime = "0 0", holdDate = "", groupStr = "", applyLimit = 1, awardStr = "", applyTypeStr = "免费;",
                hostStr = "", chargeName = "", chargePhone = "", text = "[]", activityType = "约盘", createUserId = userId,
                createTime = 1L, activityPic = "AliOss:$key", activityPicThumb = "AliOss:$key", costStr = "0;")).data }
        val after2 = Robolectric.buildActivity(AfterPostActivity::class.java, Intent().putExtra("type", "活动")
                .putExtra("data", activity).putExtra("content", "activityId:${activity.activityId}")).setup().get()
        val jump2 = after2.findViewById<TextView>(R.id.after_post_jump)
        (jump2.text as Spanned).getSpans(0, jump2.text.length, ClickableSpan::class.java).single().onClick(jump2)
        // For an activity, the same link opens MineMultiTabActivity instead.
        assertEquals(MineMultiTabActivity::class.java.name, shadowOf(after2).nextStartedActivity.component?.className)
        assertTrue(after2.isFinishing)
    }
}
