/*
 * Exercises profile editing, the score counter and the chat screens against the local server.
 * Profile tests log in PHONE, seed data through ApiClient, drive the picker and list dialogs
 * through latest, wheel and tapRow, and then read the saved user back from the server. The avatar
 * is checked through the storage port. The score counter test works only on the screen's adapter
 * and views. The chat test names a second user, then logs PHONE back in and opens a chat from that
 * user's page. started, findText and pickImage come from ToolJobsTest's companion.
 */
package top.renlevio

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.repo.coroutine.UserRepo
import app.score.team.ScoreCounterBean
import com.contrarywind.view.WheelView
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.fragment.ConversationListFragment
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import top.renlevio.TestApp.waitFor
import top.renlevio.ToolJobsTest.Companion.findText
import top.renlevio.ToolJobsTest.Companion.pickImage
import top.renlevio.ToolJobsTest.Companion.started
import top.renlevio.model.bean.UserBean
import top.renlevio.module.EditPersonalInfoActivity
import top.renlevio.module.conversation.ConversationActivity
import top.renlevio.module.conversation.ConversationListActivity
import top.renlevio.module.my_page.MyPageActivity
import top.renlevio.module.score_counter.ScoreCounterActivity

/** Edit the profile, the score counter, chat. */
@RunWith(RobolectricTestRunner::class)
class ToolEditJobsTest {
    companion object {
        /**
         * Every test here logs in the same user, so server state such as the profile carries over
         * between tests.
         */
        const val PHONE = "13800000191"

        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** Taps the row of a list dialog that shows [text] (the row, not just its label). */
        fun tapRow(dialog: Dialog, text: String) {
            // Rows may fill in after a posted update, so the test waits until the text appears
            // anywhere in the dialog.
            waitFor { findText(dialog.window!!.decorView, text) != null }
            val label = findText(dialog.window!!.decorView, text)!!
            // Walks up from the label to the first ancestor with a click listener, for example
            // from a TextView to its row layout; first() throws if no ancestor can be clicked.
            generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }

        /**
         * Breadth-first search: each element of the sequence is one level of the view tree below
         * the decor view, ending at the first empty level, so the shallowest WheelView is
         * returned; it throws if there is none.
         */
        fun wheel(dialog: Dialog): WheelView =
            generateSequence(listOf(dialog.window!!.decorView)) { level -> level.flatMap { v ->
                (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }
            }.takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<WheelView>().first()

        /**
         * The dialog shown most recently, which is the one the last click opened.
         */
        fun latest(): Dialog = ShadowDialog.getLatestDialog()
    }

    /**
     * Each picker changes its row on screen; saving then stores all the changes, and the new
     * avatar, on the server.
     */
    @Test
    fun editedProfileAndAvatarAreSavedToTheServer() {
        val me = TestApp.logIn(PHONE)
        runBlocking {
            ApiClient.userApi.updateUserDetail(UserBean(userId = me, userName = "老王", intro = "你好", province = "浙江",
                city = "杭州", panAge = 2, positionString = "handler"))
            // postValue from the test thread is delivered on the main looper, hence the wait on
            // the next line.
            UserRepo.userInfoLive.postValue(ApiClient.userApi.getUserByPhone(PHONE).data)
        }
        waitFor { UserRepo.userInfoLive.value?.userName == "老王" }
        val edit = Robolectric.buildActivity(EditPersonalInfoActivity::class.java).setup().get()
        // The place row joins province and city with a hyphen.
        assertEquals("浙江-杭州", edit.findViewById<TextView>(R.id.tv_local).text.toString())

        edit.findViewById<View>(R.id.ll_panage).performClick()
        // Wheel index 5 reads back as the 5-year label once the picker is confirmed.
        wheel(latest()).setCurrentItem(5)
        latest().findViewById<View>(R.id.picker_view_confirm).performClick()
        assertEquals("5年", edit.findViewById<TextView>(R.id.tv_panage).text.toString())

        edit.findViewById<View>(R.id.ll_position).performClick()
        // List dialogs apply a choice only after their confirm button is pressed.
        tapRow(latest(), "cutter")
        latest().findViewById<View>(R.id.bs_confirm).performClick()
        assertEquals("cutter", edit.findViewById<TextView>(R.id.tv_position).text.toString())

        edit.findViewById<View>(R.id.ll_sex).performClick()
        tapRow(latest(), "女")
        latest().findViewById<View>(R.id.bs_confirm).performClick()
        assertEquals("女", edit.findViewById<TextView>(R.id.tv_sex).text.toString())

        edit.findViewById<View>(R.id.ll_local).performClick()
        // Choosing province index 1 keeps its first city, so the expected text is built from
        // edit.provinces rather than typed in.
        wheel(latest()).setCurrentItem(1)
        latest().findViewById<View>(R.id.picker_view_confirm).performClick()
        val province = edit.provinces[1]
        val place = province.name + "-" + province.citys[0].name
        assertEquals(place, edit.findViewById<TextView>(R.id.tv_local).text.toString())

        // Relocating without a fix (no location permission here) tells why and keeps the place.
        edit.findViewById<View>(R.id.iv_local).performClick()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Any toast is enough here; the place text must stay as chosen.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(place, edit.findViewById<TextView>(R.id.tv_local).text.toString())

        edit.findViewById<View>(R.id.ll_head_img).performClick()
        val avatar = File(edit.cacheDir, "avatar.png")
        // Writes a 54x54 PNG to the cache, which pickImage then returns as the gallery pick.
        Bitmap.createBitmap(54, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, avatar.outputStream())
        pickImage(avatar)

        // Saving asks for confirmation; the screen finishes only after the positive answer and the
        // upload.
        edit.findViewById<View>(R.id.activity_personal_info_save).performClick()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { edit.isFinishing }
        val saved = runBlocking { ApiClient.userApi.getUserByPhone(PHONE).data }
        // The chosen sex is stored as 1, next to the 5 years, cutter, and the province and first
        // city.
        assertEquals(listOf(1, 5, "cutter", province.name, province.citys[0].name),
            listOf(saved.sex, saved.panAge, saved.positionString, saved.province, saved.city))
        // The server keeps the avatar as AliOss:<key>; the key starts with avatar_<id>, and the
        // storage server must return bytes for it.
        val key = saved.headImage!!.removePrefix("AliOss:")
        assertTrue(key.startsWith("avatar_$me"))
        assertTrue(URL("http://127.0.0.1:${LocalServer.storagePort()}/$key").readBytes().isNotEmpty())
    }

    /**
     * While the profile is marked incomplete, Back and a save with an empty name both keep the
     * user on the screen.
     */
    @Test
    fun anIncompleteProfileKeepsTheUserUntilANameIsSaved() {
        TestApp.logIn(PHONE)
        // The static flag carries over between tests, so it is set here before the screen is
        // built.
        EditPersonalInfoActivity.isInfoComplete = false
        val screen = Robolectric.buildActivity(EditPersonalInfoActivity::class.java).setup()
        val edit = screen.get()
        // Back is refused with a toast instead of closing the screen.
        edit.onBackPressed()
        assertEquals("请补充完整信息", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.et_name).setText("")
        edit.findViewById<View>(R.id.activity_personal_info_save).performClick()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Saving with an empty name fails with a toast after confirmation, and the screen stays
        // open.
        waitFor { ShadowToast.getTextOfLatestToast() == "用户名不能为空" }
        assertTrue(!edit.isFinishing)
        // The assertion below checks that destroying the screen sets the flag back to true.
        screen.destroy()
        assertTrue(EditPersonalInfoActivity.isInfoComplete)
    }

    /**
     * Runs on a 360dp by 740dp screen so the lists and the share view have room to lay out.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun scoreCounterCountsRemovesExitsAndShares() {
        val counter = Robolectric.buildActivity(ScoreCounterActivity::class.java).setup().get()
        val left = counter.findViewById<RecyclerView>(R.id.score_counter_recycler_left)
        // The footer holds the name and score fields; its child at index 1 is clicked to add the
        // player.
        val footers = counter.leftAdapter.footerLayout!!
        footers.findViewById<EditText>(R.id.item_score_add_name).setText("阿明")
        footers.findViewById<EditText>(R.id.item_score_add_score).setText("3")
        footers.getChildAt(1).performClick()
        // The new player is data entry 0, but the test reaches its row at adapter position 1.
        val bean = counter.leftAdapter.data[0] as ScoreCounterBean
        assertEquals("阿明", bean.name)
        val total = counter.findViewById<TextView>(R.id.score_counter_score_left)
        assertEquals("3", total.text.toString())
        // Scrolls and waits until position 1 has a bound holder; without it, row() would throw.
        waitFor { left.scrollToPosition(1); left.findViewHolderForAdapterPosition(1) != null }
        // Looks the holder up again on every call, since the row can rebind after each change.
        fun row() = left.findViewHolderForAdapterPosition(1)!!.itemView

        // Two taps take the score from 3 to 5; a long press takes it back down to 4.
        row().findViewById<View>(R.id.item_score_score).performClick()
        row().findViewById<View>(R.id.item_score_score).performClick()
        assertEquals("5", total.text.toString())
        row().findViewById<View>(R.id.item_score_score).performLongClick()
        assertEquals("4", total.text.toString())
        // A tap adds one to the attack count; the test waits until the row shows it.
        row().findViewById<View>(R.id.item_score_attack).performClick()
        waitFor { row().findViewById<TextView>(R.id.item_score_attack).text.toString() == "1" }
        assertEquals("1", row().findViewById<TextView>(R.id.item_score_attack).text.toString())
        row().findViewById<View>(R.id.item_score_attack).performLongClick()
        assertEquals(0, bean.attack)
        // At zero, a further long press on attack is not consumed, so performLongClick returns
        // false.
        assertTrue(!row().findViewById<View>(R.id.item_score_attack).performLongClick())
        // A long press on the name removes the player, and the total falls back to 0.
        row().findViewById<View>(R.id.item_score_name).performLongClick()
        assertTrue(counter.leftAdapter.data.isEmpty())
        assertEquals("0", total.text.toString())

        // Share shows an overlay; the test waits until its content has a width before sharing.
        counter.findViewById<View>(R.id.activity_counter_share_button).performClick()
        assertTrue(counter.overlayShowing)
        waitFor { counter.overlayView.findViewById<ViewGroup>(R.id.share_view_container).getChildAt(0).width > 0 }
        counter.overlayView.findViewById<View>(R.id.share_wechat).performClick()
        counter.overlayView.findViewById<View>(R.id.share_qq).performClick()
        // Each share renders a JPG into the cache directory; tapping the overlay then hides it.
        waitFor { counter.cacheDir.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 } }
        counter.overlayView.performClick()
        assertTrue(!counter.overlayShowing)
        // Back closes a showing overlay before it asks to leave.
        counter.findViewById<View>(R.id.activity_counter_share_button).performClick()
        // With the overlay showing, Back only closes it and opens no dialog.
        counter.onBackPressed()
        assertTrue(!counter.overlayShowing && ShadowDialog.getShownDialogs().none { it.isShowing })

        // A later Back asks before leaving: the negative answer stays, the positive one finishes
        // the screen.
        counter.onBackPressed()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(!counter.isFinishing)
        counter.onBackPressed()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { counter.isFinishing }
    }

    /**
     * A chat opened from another user's page goes to ConversationActivity with that user's name,
     * and the rong conversation-list URI opens the list screen.
     */
    @Test
    fun aChatOpensFromAUserPageAndTheConversationListShows() {
        // The second user is logged in first only to get an id and a name; logging PHONE in
        // afterwards makes PHONE the current user.
        val other = TestApp.logIn("13800000192")
        runBlocking { ApiClient.userApi.updateUserDetail(UserBean(userId = other, userName = "小李")) }
        TestApp.logIn(PHONE)
        val page = Robolectric.buildActivity(MyPageActivity::class.java, Intent().putExtra("user_id", other)).setup().get()
        // The contact button appears only after the page has loaded, so the test waits for it.
        waitFor { page.findViewById<View>(R.id.item_my_page_edit_contect) != null }
        page.findViewById<View>(R.id.item_my_page_edit_contect).performClick()
        val chat = started(page)!!
        val pm = RuntimeEnvironment.getApplication().packageManager
        // resolveActivity is used because the started intent need not name its component.
        assertEquals(ConversationActivity::class.java.name, pm.resolveActivity(chat, 0)?.activityInfo?.name)
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, chat).setup().get()
        // The title shows the other user's name set above.
        assertEquals("小李", conversation.findViewById<TextView>(R.id.activity_conversation_title).text.toString())
        assertTrue(conversation.supportFragmentManager.findFragmentById(R.id.container) is ConversationFragment)

        // The conversation-list URI must resolve through the manifest to ConversationListActivity.
        val list = Intent(Intent.ACTION_VIEW, Uri.parse("rong://top.renlevio/conversationlist"))
        assertEquals(ConversationListActivity::class.java.name, pm.resolveActivity(list, 0)?.activityInfo?.name)
        val conversations = Robolectric.buildActivity(ConversationListActivity::class.java, list).setup().get()
        assertTrue(conversations.supportFragmentManager.findFragmentById(R.id.container) is ConversationListFragment)
    }
}
