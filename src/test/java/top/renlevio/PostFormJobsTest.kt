/*
 * Robolectric tests that fill in the news, activity and trend posting forms as a user would, post
 * them to the local server, and read back what it stored through ApiClient and the storage port.
 * Companion helpers open the content editor from a form, hand its result back, and wait for the
 * form's next started screen. Picking, row lookup and storage reads come from PostJobsTest's
 * companion. Before each test the shared type-choice flags are cleared, and the login runs only
 * once per class. The news and activity tests then reopen the created bean in edit mode and check
 * which fields the save keeps.
 */
package top.renlevio

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.activity.adapter.LabelFilterProvider
import app.api.ApiClient
import com.contrarywind.view.WheelView
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.renlevio.PostJobsTest.Companion.image
import top.renlevio.PostJobsTest.Companion.pick
import top.renlevio.PostJobsTest.Companion.row
import top.renlevio.PostJobsTest.Companion.stored
import top.renlevio.TestApp.waitFor
import top.renlevio.module.detail_page.trend_page.TrendPageActivity
import top.renlevio.module.post_page.CreateTeamActivity
import top.renlevio.module.post_page.PostNewsActivity
import top.renlevio.module.post_page.TypeChooseActivity
import top.renlevio.module.post_page.post_activity.AfterPostActivity
import top.renlevio.module.post_page.post_activity.EditContentActivity
import top.renlevio.module.post_page.post_activity.PostActivityActivity
import top.renlevio.module.post_page.post_trend.PostTrendActivity
import java.io.File

/** News, activity, trend: the forms as the app opens them, checked on the local server. */
@RunWith(RobolectricTestRunner::class)
class PostFormJobsTest {
    /**
     * userId is shared by every test in the class; 0 means no login has happened yet, so logIn
     * only signs in on the first test.
     */
    companion object {
        var userId = 0L

        /**
         * The local server is started before the first test and stopped after the last, so items
         * created by one test stay visible to the later ones.
         */
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** Writes [text] in the first block of the content editor [form] opened, then taps [button]. */
        fun editContent(form: Activity, opener: View, text: String, button: Int): Intent {
            // The click makes the form start EditContentActivity. The recorded intent is used both
            // to build the editor and, below, to hand the result back, so the form sees the same
            // request it sent.
            opener.performClick()
            val editIntent = shadowOf(form).nextStartedActivity
            val editor = Robolectric.buildActivity(EditContentActivity::class.java, editIntent).setup().get()
            // row waits until block 0 is laid out. The cursor is put at the end of the text, where
            // the user would leave it after typing.
            row(editor.findViewById(R.id.activity_edit_content_recycler), 0).findViewById<EditText>(R.id.item_edittext_et).apply { setText(text); setSelection(text.length) }
            editor.findViewById<View>(button).performClick()
            // Activities built separately by Robolectric do not pass results to each other, so the
            // editor's result code and intent are delivered to the form by hand. When the button
            // is "next", this is what makes the form post.
            shadowOf(form).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            return editIntent
        }

        /**
         * nextStartedActivity stays null until the form starts a screen, which happens only after
         * posting completes; waitFor keeps reading until a value comes back.
         */
        fun nextStarted(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

        /**
         * Collects the WheelViews under a view depth-first, in child order, without looking inside
         * a WheelView itself. In the date dialogs the test treats the first one found as the year
         * wheel.
         */
        fun wheels(view: View): List<WheelView> = when (view) {
            is WheelView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Before
    fun logIn() {
        // The nickname is set right after login because, as PostJobsTest shows, forms without one
        // send the user to the profile editor instead.
        if (userId == 0L) userId = TestApp.logIn("13800002002").also { PostJobsTest.named("资讯君") }
        (TypeChooseActivity.teamTypes + TypeChooseActivity.activityTypes).forEach { it.checked = false }
    }

    @Test
    fun newsIsPostedWithItsCoverAndEditedKeepingIt() {
        val form = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.post_news_title).setText("春季联赛")
        form.findViewById<EditText>(R.id.post_news_author).setText("编辑部")
        // Posting with title and author but no cover starts nothing, so no after-post screen is
        // recorded.
        form.findViewById<View>(R.id.post_news_post).performClick()
        assertNull(shadowOf(form).nextStartedActivity) // no cover yet
        val cover = image("cover")
        pick(form.findViewById(R.id.add_wall_paper), cover)
        editContent(form, form.findViewById(R.id.post_news_content), "报名开始了", R.id.activity_edit_content_button_next)

        val next = nextStarted(form)
        assertEquals(AfterPostActivity::class.java.name, next.component?.className)
        // single() asserts that exactly one news item exists, so this test relies on no other test
        // in the class posting news.
        val news = runBlocking { ApiClient.feedApiLazy.value.getAllNews().data }.single()
        // The after-post screen gets its item as "newsId:<id>"; the other forms follow the same
        // "<kind>Id:<id>" pattern.
        assertEquals("newsId:${news.newsId}", next.getStringExtra("content"))
        assertEquals(listOf("春季联赛", "编辑部", userId), listOf(news.title, news.holdName, news.authorId))
        assertTrue(news.text, news.text.contains("报名开始了"))
        // newsPic holds the storage key with an "AliOss:" prefix. Once the prefix is stripped, the
        // local storage must return exactly the picked file's bytes.
        assertEquals(File(cover).readBytes().toList(), stored(news.newsPic.removePrefix("AliOss:"))?.toList())

        // Edit mode is opened with the stored bean, and the content field must show the text block
        // taken from it.
        val edit = Robolectric.buildActivity(PostNewsActivity::class.java, Intent()
                .putExtra("news_bean", news).putExtra("edit_mode", true)).setup().get()
        assertEquals("报名开始了", edit.findViewById<TextView>(R.id.post_news_content).text.toString())
        edit.findViewById<EditText>(R.id.post_news_title).setText("春季联赛（延期）")
        edit.findViewById<View>(R.id.post_news_post).performClick()
        // Saving in edit mode finishes the form with RESULT_OK and starts no after-post screen.
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = runBlocking { ApiClient.feedApiLazy.value.getNewsDetail(news.newsId).data }
        assertEquals("春季联赛（延期）", saved.title)
        // Only the title changed, so the stored cover key must be the same one.
        assertEquals(news.newsPic, saved.newsPic)
    }

    @Test
    fun activityIsCreatedWithTimesFeesAndCardsAndEdited() {
        // Mode 1 is the activity form, and row 0 of the type list is the type checked later as
        // "比赛".
        val form = Robolectric.buildActivity(PostActivityActivity::class.java, PostJobsTest.chooseType(1, 0)).setup().get()
        // the creator's header: sex 0 is shown as male, as on every other screen
        assertEquals(R.drawable.ic_male, shadowOf(form.findViewById<View>(R.id.activity_post_create_member_gender).background).createdFromResId)
        pick(form.findViewById(R.id.activity_post_add_wall_paper), image("poster"))
        form.findViewById<EditText>(R.id.activity_post_name).setText("城市杯")
        form.findViewById<EditText>(R.id.activity_post_intro).setText("八支队伍")
        form.findViewById<EditText>(R.id.activity_post_locate).setText("体育中心")
        form.findViewById<EditText>(R.id.activity_post_num).setText("64")
        form.findViewById<EditText>(R.id.activity_post_in_charge_name).setText("王五")
        form.findViewById<EditText>(R.id.activity_post_in_charge_phone).setText("13700000000")
        // area: the first province and its first city
        form.findViewById<View>(R.id.activity_post_choose_layout).performClick()
        // Confirming without turning a wheel keeps the first province and its first city. The text
        // it writes is kept so it can be compared with the stored locate.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_view_confirm).performClick()
        val area = form.findViewById<TextView>(R.id.activity_post_choose_text).text.toString()
        // the four times: each picker one year later than the one before
        val ids = listOf(R.id.activity_post_sign_up_start, R.id.activity_post_sign_up_end,
                R.id.activity_post_activity_start, R.id.activity_post_activity_end)
        // The wheel for picker i moves i+1 steps. If every picker opens at the current year, the
        // years become +1, +2, +3 and +4, so the last time falls four years ahead, as checked
        // below.
        ids.forEachIndexed { i, id ->
            form.findViewById<View>(id).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            wheels(dialog.window!!.decorView).first().apply { setCurrentItem(currentItem + i + 1) }
            dialog.findViewById<View>(R.id.picker_view_confirm).performClick()
        }
        // timeList holds the four chosen times in form order: sign-up start, sign-up end, start,
        // end. They must come out in ascending order.
        val times = form.timeList.toList()
        assertEquals(times.sorted(), times)
        assertTrue(form.findViewById<TextView>(R.id.activity_post_activity_end).text.toString()
                .contains("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 4}-"))
        // fees: tapping the fee row opens the dialog; add one at 50.5 yuan, give the ID and bank cards
        row(form.findViewById(R.id.activity_post_fee), 0).performClick()
        // The fee row opens a dialog. Its add fields create a new fee row, and its type and price
        // fields also hold the ID and bank card numbers.
        val fee = ShadowDialog.getLatestDialog()
        fee.findViewById<EditText>(R.id.dialog_post_fee_add_type).setText("成人")
        // deleting the leading digit of "1.5" leaves ".5" in place
        val price = fee.findViewById<EditText>(R.id.dialog_post_fee_add_price)
        // Deleting the first character must leave ".5" as typed, so nothing in the price field
        // rewrites it.
        price.setText("1.5")
        price.setSelection(0)
        price.text.delete(0, 1)
        assertEquals(".5", price.text.toString())
        price.setText("50.5")
        fee.findViewById<View>(R.id.dialog_post_fee_add_button).performClick()
        fee.findViewById<EditText>(R.id.dialog_post_fee_type).setText("110101199001010011")
        fee.findViewById<EditText>(R.id.dialog_post_fee_price).setText("6222020000000000")
        fee.findViewById<View>(R.id.dialog_post_fee_ok).performClick()
        // Two rows: the free entry the form starts with, plus the added one.
        assertEquals(2, form.findViewById<RecyclerView>(R.id.activity_post_fee).adapter!!.itemCount)

        editContent(form, form.findViewById(R.id.activity_post_button_edit), "赛程见附件", R.id.activity_edit_content_button_next)
        val next = nextStarted(form)
        assertEquals(AfterPostActivity::class.java.name, next.component?.className)
        val created = runBlocking { ApiClient.activityApi.getMyChargedActivities(userId).data }.single().activityDetail
        assertEquals("activityId:${created.activityId}", next.getStringExtra("content"))
        // Fee names and prices are stored as ";"-terminated lists. 50.5 is stored as 5050, and the
        // free row as 0, which gives "0;5050;".
        assertEquals(listOf("城市杯", "比赛", area, "免费;成人;", "0;5050;", "110101199001010011", "6222020000000000"),
                listOf(created.name, created.activityType, created.locate, created.applyTypeStr, created.costStr, created.idcard, created.bankCard))
        // applyTime is the sign-up start and end joined by a space, and holdTimeEnd is the fourth
        // time.
        assertEquals("${times[0]} ${times[1]}", created.applyTime)
        assertEquals("${times[3]}", created.holdTimeEnd)
        assertTrue(stored(created.activityPic.removePrefix("AliOss:")) != null)

        val edit = Robolectric.buildActivity(PostActivityActivity::class.java, Intent()
                .putExtra("activity_bean", created).putExtra("edit_mode", true)).setup().get()
        // Edit mode must restore all four times from the bean, in the same order.
        assertEquals(times, edit.timeList.toList())
        // a limit too large for a number is refused with a message
        edit.findViewById<EditText>(R.id.activity_post_num).setText("99999999999")
        edit.findViewById<View>(R.id.activity_post_button_next).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "人数限制无效" }
        // The limit is set back to a valid value before the real save, so the only change that
        // gets stored is the name.
        edit.findViewById<EditText>(R.id.activity_post_num).setText("64")
        edit.findViewById<EditText>(R.id.activity_post_name).setText("城市杯·秋")
        edit.findViewById<View>(R.id.activity_post_button_next).performClick()
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = runBlocking { ApiClient.activityApi.getActivityDetail(userId, created.activityId).data }.activityDetail
        // The fees and the poster key must survive the edit unchanged.
        assertEquals(listOf("城市杯·秋", "0;5050;", created.activityPic), listOf(saved.name, saved.costStr, saved.activityPic))
    }

    @Test
    fun trendIsPostedWithLabelPicturesAndMentionsThenItsPageOpens() {
        // the label list the main page loaded
        LabelFilterProvider.loadLabelNames()
        // At least two labels must be loaded, because row 1 of the form's label list is picked
        // below and compared with labelNames[1].
        waitFor { LabelFilterProvider.labelNames.size > 1 }
        // A second account is signed up through the code login, using the code the local server
        // recorded, so its userId can be mentioned in the trend.
        val friend = runBlocking {
            ApiClient.userApi.sendCode(app.util.JsonUtil.buildJsonBody { it["userPhone"] = "13800002003" })
            ApiClient.userApi.login(app.util.JsonUtil.buildJsonBody {
                it["userPhone"] = "13800002003"; it["code"] = localserver.LocalServer.lastCode("13800002003")
            })
            ApiClient.userApi.getUserByPhone("13800002003").data.userId
        }
        val form = Robolectric.buildActivity(PostTrendActivity::class.java).setup().get()
        form.findViewById<View>(R.id.post_trend_post_button).performClick()
        // With no text or picture, posting starts nothing.
        assertNull(shadowOf(form).nextStartedActivity) // nothing to post yet

        form.findViewById<EditText>(R.id.post_trend_input_text).setText("今天风很大")
        val labels = form.findViewById<RecyclerView>(R.id.post_trend_label)
        row(labels, 1).performClick()
        // pictures through the add cell of the grid
        val grid = form.findViewById<RecyclerView>(R.id.post_trend_nine_pic)
        val pictures = listOf(image("pic1"), image("pic2"))
        pick(row(grid, 0).findViewById(R.id.iv_image), *pictures.toTypedArray())
        // Two pictures plus the add cell give three grid items.
        assertEquals(3, grid.adapter!!.itemCount)
        // @users: the user picker answers with the chosen ids
        form.findViewById<View>(R.id.ll_remind_watch).performClick()
        val select = shadowOf(form).nextStartedActivity
        // Stands in for the user picker's answer: the ids come back as a string list under
        // "user_select_list".
        shadowOf(form).receiveResult(select, Activity.RESULT_OK, Intent().putStringArrayListExtra("user_select_list", arrayListOf("$friend")))

        form.findViewById<View>(R.id.post_trend_post_button).performClick()
        val next = nextStarted(form)
        assertEquals(TrendPageActivity::class.java.name, next.component?.className)
        // The trend page gets the new trend's id as a long extra, not as an "Id:" string.
        val trend = runBlocking { ApiClient.noticeApiLazy.value.getUserTrends(userId).data }.single().trend
        assertEquals(trend.trendId, next.getLongExtra("trend_id", 0))
        // Mentioned ids are stored with a trailing backtick each, so one friend gives "<id>`".
        assertEquals(listOf("今天风很大", LabelFilterProvider.labelNames[1], "$friend`"), listOf(trend.text, trend.label, trend.atUserId))
        // imgListStr separates keys with "~". Empty pieces are dropped, and each key must be
        // stored with a "_thumb" companion too.
        val keys = trend.imgListStr!!.split("~").filter { it.isNotEmpty() }.map { it.removePrefix("AliOss:") }
        assertEquals(pictures.map { File(it).readBytes().toList() }, keys.map { stored(it)?.toList() })
        assertTrue(keys.all { stored("${it}_thumb") != null })
    }

    @Test
    fun leavingAFormAsksFirstAndLeavesOnConfirm() {
        for (form in listOf(Robolectric.buildActivity(CreateTeamActivity::class.java, PostJobsTest.chooseType(0, 0)).setup().get(),
                Robolectric.buildActivity(PostNewsActivity::class.java).setup().get(),
                Robolectric.buildActivity(PostActivityActivity::class.java, PostJobsTest.chooseType(1, 3)).setup().get())) {
            // Each form answers back with a confirmation dialog instead of finishing.
            form.onBackPressed()
            assertEquals(false, form.isFinishing)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper runs whatever the confirm button posted before isFinishing is
            // checked.
            ShadowLooper.idleMainLooper()
            assertTrue(form.javaClass.name, form.isFinishing)
            // Leaving through the dialog starts no other screen.
            assertNull(shadowOf(form).nextStartedActivity)
        }
    }
}
