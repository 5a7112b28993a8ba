/*
 * Drives the trend, activity, team and news detail screens, the WeChat pay entry and the picture
 * preview under Robolectric, against one local server started for the whole class. Each test seeds
 * its data through the app's own API client inside runBlocking, opens the screen with an Intent
 * extra holding the seeded id, and polls with waitFor until the screen's view model or adapter
 * holds the loaded data. Taps then go to real views, and results are checked on screen (text,
 * visibility, toasts, recorded intents) and by asking the server again. Because user() switches
 * the logged-in account, the order of user() calls decides who is acting when a screen opens.
 */
package top.renlevio

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.detail.team.TeamApplyAdapter
import app.image.ImageSaveFragment
import app.ninegrid.preview.PreviewImage
import app.repo.coroutine.CommentApis
import app.repo.coroutine.UserRepo
import app.util.JsonUtil
import app.util.OssUtil
import com.google.android.material.appbar.AppBarLayout
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.view.BasePhotoFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.CommentReq
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity
import top.renlevio.module.detail_page.news_page.NewsPageActivity
import top.renlevio.module.detail_page.team_page.TeamPageActivity
import top.renlevio.module.detail_page.trend_page.TrendPageActivity
import top.renlevio.module.post_page.CreateTeamActivity
import top.renlevio.module.post_page.PostNewsActivity
import top.renlevio.module.post_page.post_activity.ContentType
import top.renlevio.module.post_page.post_activity.PostActivityActivity
import top.renlevio.wxapi.WXPayEntryActivity

/** The detail pages as the app opens them, against the local server. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    companion object {
        /**
         * The server lives for the whole class, so data from earlier tests stays on it; the tests
         * here use distinct phone numbers for their users.
         */
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** Logs in and gives the user a name on the server (the app asks for one before comments). */
        fun user(phone: String, name: String): Long = runBlocking {
            // The !! requires logIn to have filled UserRepo.userInfoLive; the name is set on a
            // copy of that cached profile, so the profile's other fields are sent back as they
            // were.
            val id = TestApp.logIn(phone)
            val me = ApiClient.userApi.updateUserDetail(UserRepo.userInfoLive.value!!.copy(userName = name)).data
            // postValue only queues the change for the main thread, so the looper is idled to
            // deliver it before the id is returned.
            UserRepo.userInfoLive.postValue(me)
            ShadowLooper.idleMainLooper()
            id
        }

        /**
         * Depth-first search for the first TextView whose whole text equals text. Each child's
         * search runs in runCatching, so a subtree without a match becomes null and the next child
         * is tried; the exception only leaves the top call when nothing in the tree matches.
         */
        fun withText(root: View, text: String): View = when {
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { withText(root.getChildAt(it), text) }.getOrNull() }
            else -> throw NoSuchElementException(text)
        }

        /** The list on screen that shows this adapter (a pager page, once the pager made it). */
        fun listOf(root: View, adapter: RecyclerView.Adapter<*>): RecyclerView? = when {
            // The match is by identity (===), so only the list bound to this exact adapter
            // instance counts. It returns null instead of throwing, so waitFor can poll it until
            // the pager has built that page.
            root is RecyclerView && root.adapter === adapter -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { listOf(root.getChildAt(it), adapter) }
            else -> null
        }

        /**
         * Returns root if it is an ImageView, else the first ImageView found depth-first; a leaf
         * that is neither fails the cast to ViewGroup, and runCatching turns that into a skipped
         * child.
         */
        fun withImage(root: View): ImageView = root as? ImageView
            ?: (0 until (root as ViewGroup).childCount).firstNotNullOf { runCatching { withImage(root.getChildAt(it)) }.getOrNull() }

        fun RecyclerView.row(position: Int): View {
            // The list is never laid out on its own here, so it is measured and laid out at a
            // fixed 1080 by 5000 pixels before asking for the holder; a row outside that area has
            // no holder and the !! throws.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
            return findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    @Test
    fun trendPageCommentsOnTheTrendRepliesToACommenterAndShares() {
        // Ann writes the trend and Cat comments on it; Bob logs in last, so the page is opened and
        // used as Bob.
        val author = user("13821000001", "Ann")
        val trendId = runBlocking {
            ApiClient.noticeApiLazy.value.createTrend(TrendDetailBean(authorUserId = author, city = "上海", area = null,
                text = "today's game", time = System.currentTimeMillis(), longitude = 0.0, latitude = 0.0)).data.trend.trendId
        }
        val other = user("13821000003", "Cat")
        // Cat's comment goes straight to the server, so the page finds it already there when it
        // loads.
        runBlocking { CommentApis.apiLazy.value.postComment(CommentReq(other, author, "1", trendId, "first!")) }
        val reader = user("13821000002", "Bob")

        val page = Robolectric.buildActivity(TrendPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TrendPageActivity::class.java)
            .putExtra("trend_id", trendId)).setup().get()
        // The adapter holds the trend plus one row per comment: 2 is the trend and Cat's comment,
        // and each comment Bob sends adds one more.
        waitFor("the trend and its comment") { page.trendAdapter.data.size == 2 }
        val input = page.findViewById<EditText>(R.id.activity_trend_comment_et)
        val post = page.findViewById<View>(R.id.activity_trend_comment_post)
        // Read as Bob each time it is called, so every check sees the server's current comment
        // list.
        fun commentsOnServer() = runBlocking { ApiClient.noticeApiLazy.value.getTrendDetail(reader, trendId).data }

        // An empty comment sends nothing and leaves 发送 taking taps.
        post.performClick()
        // Idling lets any posted work run before checking that the button still accepts taps.
        ShadowLooper.idleMainLooper()
        assertTrue(post.isClickable)

        // A comment with no reply chosen goes to the trend's author.
        input.setText("nice")
        post.performClick()
        waitFor("the comment") { page.trendAdapter.data.size == 3 }
        // single also fails if the comment was stored twice.
        assertEquals(author, commentsOnServer().listComment.single { it.comment == "nice" }.commentedUserId)

        // The reply button of a comment points the input at its author.
        page.findViewById<RecyclerView>(R.id.activity_trend_content).row(1).findViewById<View>(R.id.item_trend_page_comment_reply).performClick()
        assertEquals("@Cat", input.hint.toString())
        input.setText("well played")
        post.performClick()
        waitFor("the reply") { page.trendAdapter.data.size == 4 }
        val onServer = commentsOnServer()
        val reply = onServer.listComment.single { it.comment == "well played" }
        assertEquals(reader, reply.commentUserId)
        assertEquals(other, reply.commentedUserId)
        // Three comments by now: first!, nice and well played.
        assertEquals(3, onServer.trend.commentNum)
        // After a send the input is cleared and replyId returns to the trend's author, so the next
        // comment without a chosen reply goes to the author again.
        assertEquals("", input.text.toString())
        assertEquals(author, page.replyId)

        page.findViewById<View>(R.id.activity_trend_share).performClick()
        assertTrue(page.overlayShowing)
        assertEquals("today's game", page.getOverlayView().findViewById<TextView>(R.id.item_trend_text).text.toString())
        // The share card keeps its 300dp width.
        ShadowLooper.idleMainLooper()
        // The card's width exists only after layout, hence the idle first; the expected pixels are
        // 300 times the density, for example 300 at density 1 and 600 at density 2.
        assertEquals((300 * page.resources.displayMetrics.density).toInt(), page.getOverlayView().findViewById<View>(R.id.share_view_container).width)
    }

    /** An activity with a free and a paid way to join, created on the server by the logged-in user. */
    fun activity(creator: Long, name: String): Long = runBlocking {
        // applyTypeStr and costStr are parallel lists split by ';': 观众 costs 0 and 选手 costs 500,
        // which the page shows as 5元, so costs are kept in hundredths of a yuan. The text is a
        // JSON array of typed blocks; its one type-0 block becomes the page adapter's first item.
        ApiClient.activityApi.createActivity(ActivityBean(name = name, locate = "上海市·浦东新区", intro = "a friendly game", place = "世纪公园",
            applyTime = "", holdDate = "", groupStr = "open", applyLimit = 20, awardStr = "", applyTypeStr = "观众;选手", hostStr = "",
            chargeName = "Carl", chargePhone = "13900001111", text = "[{\"type\":0,\"data\":\"bring water\"}]", activityType = "比赛",
            createUserId = creator, createTime = System.currentTimeMillis(), isNeedPay = true, activityPic = "", activityPicThumb = "",
            costStr = "0;500")).data.activityId
    }

    fun openActivity(id: Long): ActivityPageActivity {
        // The page is built through its whole start-up (create, start, resume) with the activity
        // id as its only extra.
        val page = Robolectric.buildActivity(ActivityPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityPageActivity::class.java)
            .putExtra("activity_id", id)).setup().get()
        // The title, fee and contact checks that follow need the loaded data, so the test waits
        // until the view model has the person in charge.
        waitFor("the activity and its person in charge") { page.getViewModel().currentUser.value != null }
        return page
    }

    @Test
    fun activityPageShowsTheDetailDialsTheContactJoinsForFreeAndShares() {
        // Carl creates the activity but Dora logs in after him, so the page is viewed by someone
        // who did not create it, which is why the edit button is expected to be gone.
        val creator = user("13821000011", "Carl")
        val id = activity(creator, "Spring cup")
        val joiner = user("13821000012", "Dora")
        val page = openActivity(id)
        assertEquals("Spring cup", page.findViewById<TextView>(R.id.activity_activity_title).text.toString())
        // Worked example: costStr 0;500 against 观众;选手 renders as 观众: 0元 and 选手: 5元.
        assertEquals("观众: 0元，选手: 5元", page.findViewById<TextView>(R.id.activity_activity_fee).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.activity_activity_edit).visibility)
        assertEquals("bring water", (page.adapter.items[0] as ContentType).data)
        assertEquals("Carl", page.findViewById<TextView>(R.id.activity_activity_member_name).text.toString())
        // The QR code arrives after the page has loaded, so its drawable is polled for.
        waitFor("the QR code") { page.findViewById<ImageView>(R.id.activity_activity_qrcode).drawable != null }

        // The phone number in the contact line opens the dialer.
        val contact = page.findViewById<TextView>(R.id.activity_activity_member_contact).text as Spanned
        // The contact text must carry exactly one ClickableSpan, or single fails; its onClick is
        // called directly, as a tap on the span would do.
        contact.getSpans(0, contact.length, ClickableSpan::class.java).single().onClick(page.findViewById(R.id.activity_activity_member_contact))
        // Robolectric only records the dial intent instead of launching a dialer, so it can be
        // read back here.
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900001111", dial.dataString)

        // The second tab shows who applied.
        withText(page.findViewById(R.id.activity_activity_indicator), "已报名").performClick()
        // Index 1 is the applicant page, and nobody has applied yet.
        assertEquals(1, page.findViewById<ViewPager2>(R.id.activity_activity_viewpager).currentItem)
        assertTrue(page.presenter.data.isEmpty())

        // A paid way needs a pay method; none is offered here (no WeChat or Alipay installed).
        page.findViewById<View>(R.id.activity_activity_apply).performClick()
        // The join sheet is the latest dialog shown; in its options list row 0 is the free way and
        // row 1 the paid one.
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.dialog_post_pay_recycler)
        options.row(1).performClick()
        sheet.findViewById<View>(R.id.dialog_post_pay_confirm).performClick()
        // The paid way with no pay method leaves the sheet open and only shows a toast, which is
        // posted once the looper runs; the same options list is used again right after.
        ShadowLooper.idleMainLooper()
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())

        // The free way joins at once.
        options.row(0).performClick()
        sheet.findViewById<View>(R.id.dialog_post_pay_confirm).performClick()
        // A successful join reloads the applicant list; the poll ends when Dora's id is among its
        // UserBean rows.
        waitFor("the applicant list") { page.presenter.data.any { (it as UserBean).userId == joiner } }
        // Once joined, the apply button is hidden and the sheet closed.
        assertEquals(View.GONE, page.findViewById<View>(R.id.activity_activity_apply).visibility)
        assertTrue(!sheet.isShowing)

        page.findViewById<View>(R.id.activity_activity_share).performClick()
        assertTrue(page.overlayShowing)
    }

    @Test
    fun activityPageLetsItsCreatorEditAndReloadsAfterwards() {
        // Carl both creates and views the activity, so this time the edit button shows.
        val creator = user("13821000021", "Carl")
        val id = activity(creator, "Autumn cup")
        val page = openActivity(id)
        val edit = page.findViewById<View>(R.id.activity_activity_edit)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        // Edit opens PostActivityActivity for a result, with request code 666 and the current
        // ActivityBean under activity_bean.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(PostActivityActivity::class.java.name, request.intent.component?.className)
        assertEquals(666, request.requestCode)
        val bean = request.intent.getParcelableExtra<ActivityBean>("activity_bean")!!
        val awardAndHost = listOf(R.id.activity_activity_award_layout, R.id.activity_activity_holder)
        // With an empty awardStr and hostStr both rows start hidden.
        assertEquals(listOf(View.GONE, View.GONE), awardAndHost.map { page.findViewById<View>(it).visibility })
        // Now with an award and a host, and no costs given (each way is free).
        runBlocking { ApiClient.activityApi.updateActivity(bean.copy(name = "Autumn final", awardStr = "a cup", hostStr = "the club", costStr = "")) }
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("the reloaded title") { page.findViewById<TextView>(R.id.activity_activity_title).text.toString() == "Autumn final" }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), awardAndHost.map { page.findViewById<View>(it).visibility })
        // An empty costStr lists every way at 0元.
        assertEquals("观众: 0元，选手: 0元", page.findViewById<TextView>(R.id.activity_activity_fee).text.toString())
    }

    /** A team of the logged-in user, with a content block. */
    fun team(captain: Long, name: String): Long = runBlocking {
        // The captain's name and phone are text fields of the bean, separate from createUserId;
        // 13900002222 is the number the dial check expects.
        ApiClient.messageApi.createTeam(TeamBean(headImage = "", picImage = "", name = name, locate = "上海市", intro = "we play on Sundays",
            foundTime = 0, captainName = "Gus", captainPhone = "13900002222", teamType = "业余", text = "[{\"type\":0,\"data\":\"join us\"}]",
            createUserId = captain)).data.teamId
    }

    fun applyTo(teamId: Long, userId: Long, reason: String) = runBlocking {
        // Every value in the JSON body is a string, the ids included.
        ApiClient.messageApi.applyToTeam(JsonUtil.buildJsonBody { it["userId"] = userId.toString(); it["teamId"] = teamId.toString(); it["reason"] = reason })
    }

    /**
     * Kept so a test can rebuild the same screen later through this controller.
     */
    lateinit var teamScreen: ActivityController<TeamPageActivity>

    fun openTeam(id: Long, inCharge: Boolean): TeamPageActivity {
        teamScreen = Robolectric.buildActivity(TeamPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TeamPageActivity::class.java)
            .putExtra("team_id", id).putExtra("team_in_charge", inCharge)).setup()
        val page = teamScreen.get()
        // The page is ready for checks once its view model holds the captain's user.
        waitFor("the team and its captain") { page.getViewModel().userLiveData.value != null }
        return page
    }

    /**
     * Called with the captain as viewer, so each member's isFollowed tells whether the captain
     * follows that member.
     */
    fun teamOnServer(id: Long, viewer: Long) = runBlocking { ApiClient.messageApi.getTeamDetail(id, viewer).data }

    @Test
    fun teamPageLetsTheCaptainAnswerApplicationsFollowMembersAndEdit() {
        val hal = user("13821000032", "Hal")
        val ivy = user("13821000033", "Ivy")
        val jay = user("13821000034", "Jay")
        // Gus logs in last, so he is the current user when the page opens and acts as captain.
        val gus = user("13821000031", "Gus")
        val id = team(gus, "Sunday flyers")
        applyTo(id, hal, "hi")
        // Sent while Hal's is the only pending application, so Hal joins and the team counts two,
        // Gus and Hal.
        runBlocking { ApiClient.messageApi.updateTeamApply(JsonUtil.buildJsonBody { it["teamId"] = id.toString(); it["approved"] = "true" }) }
        applyTo(id, ivy, "let me in")
        applyTo(id, jay, "me too")

        val page = openTeam(id, true)
        assertEquals("Sunday flyers", page.findViewById<TextView>(R.id.activity_team_name).text.toString())
        assertEquals("共2人", page.findViewById<TextView>(R.id.activity_team_total_num).text.toString())
        assertEquals("join us", page.shareAdapter.items[0].data)
        // Opened in charge, the page's pager adapter is the application list; its two rows are
        // Ivy's and Jay's requests.
        val applies = page.pagerAdapter.value as TeamApplyAdapter
        waitFor("the applications") { applies.data.size == 2 }
        // The badge is on while any application is pending.
        assertTrue(page.teamInfo!!.showBadge)

        // The applications tab: accept Jay (the second row), reject Ivy.
        withText(page.findViewById(R.id.activity_team_indicator), "申请").performClick()
        // ViewPager2 builds a tab's page only once it is shown, so the list for this adapter is
        // polled for after the tap.
        waitFor("the applications page") { listOf(page.window.decorView, applies) != null }
        listOf(page.window.decorView, applies)!!.row(1).findViewById<View>(R.id.item_team_apply_approve).performClick()
        waitFor("the accepted row to leave") { applies.data.size == 1 }
        // With Jay's row gone, Ivy's is the only row left, at position 0.
        listOf(page.window.decorView, applies)!!.row(0).findViewById<View>(R.id.item_team_apply_reject).performClick()
        waitFor("the rejected row to leave") { applies.data.isEmpty() }
        // kotlin.collections.listOf is written out because the companion's listOf(View, Adapter)
        // is in scope here. The server lists the members as Gus, Hal, Jay.
        assertEquals(kotlin.collections.listOf(gus, hal, jay), teamOnServer(id, gus).memberInfo.map { it.userId })
        // Answering the last application clears the badge.
        assertTrue(!page.teamInfo!!.showBadge)

        // The members tab: follow Hal, then unfollow.
        withText(page.findViewById(R.id.activity_team_indicator), "队员").performClick()
        // page.repository is the adapter of the members page; its list appears only after the tab
        // switch.
        waitFor("the members page") { listOf(page.window.decorView, page.repository) != null }
        val members = listOf(page.window.decorView, page.repository)!!
        // Hal's position is looked up in the adapter data rather than assumed, since the member
        // order decides the row.
        val halRow = page.repository.data.indexOfFirst { (it as UserBean).userId == hal }
        members.row(halRow).findViewById<View>(R.id.item_team_member_follow_button).performClick()
        waitFor("the follow") { (page.repository.data[halRow] as UserBean).isFollowed }
        assertTrue(teamOnServer(id, gus).memberInfo.single { it.userId == hal }.isFollowed)
        // The button text follows the new state, 已关注 once followed.
        assertEquals("已关注", members.row(halRow).findViewById<TextView>(R.id.item_team_member_follow_button).text.toString())
        members.row(halRow).findViewById<View>(R.id.item_team_member_follow_button).performClick()
        waitFor("the unfollow") { !(page.repository.data[halRow] as UserBean).isFollowed }
        assertTrue(!teamOnServer(id, gus).memberInfo.single { it.userId == hal }.isFollowed)

        // The captain edits the team; the page reloads when the editor answers OK.
        page.findViewById<View>(R.id.activity_team_edit).performClick()
        // Edit opens CreateTeamActivity for a result with the current TeamBean under team_bean.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(CreateTeamActivity::class.java.name, request.intent.component?.className)
        val bean = request.intent.getParcelableExtra<TeamBean>("team_bean")!!
        runBlocking { ApiClient.messageApi.updateTeam(bean.copy(name = "Sunday champions")) }
        // As with the activity page, the server is updated directly and an OK result is what
        // triggers the reload.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("the reloaded name") { page.findViewById<TextView>(R.id.activity_team_name).text.toString() == "Sunday champions" }

        // Turned, the page keeps its view model and shows that no application is pending any more.
        val turned = teamScreen.recreate().get()
        waitFor("no applications") { (turned.pagerAdapter.value as TeamApplyAdapter).data.isEmpty() }
    }

    @Test
    fun teamPageSendsAJoinRequestDialsTheCaptainAndShares() {
        // Gus creates the team and Kim logs in after, so the page is opened as a non-captain, with
        // the edit button hidden.
        val gus = user("13821000041", "Gus")
        val id = team(gus, "Monday flyers")
        val kim = user("13821000042", "Kim")
        val page = openTeam(id, false)
        assertEquals(View.GONE, page.findViewById<View>(R.id.activity_team_edit).visibility)
        waitFor("the QR code") { page.findViewById<ImageView>(R.id.activity_team_qrcode).drawable != null }

        val captain = page.findViewById<TextView>(R.id.activity_team_people_in_charge).text as Spanned
        // The single ClickableSpan in the captain line dials the captain's phone from the team
        // bean.
        captain.getSpans(0, captain.length, ClickableSpan::class.java).single().onClick(page.findViewById(R.id.activity_team_people_in_charge))
        assertEquals("tel:13900002222", shadowOf(page).nextStartedActivity.dataString)

        page.findViewById<View>(R.id.activity_team_join).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_join_team_reason).setText("I throw far")
        dialog.findViewById<View>(R.id.dialog_join_team_confirm).performClick()
        // A sent request hides the join button, and the dialog closes.
        waitFor("the join request") { page.findViewById<View>(R.id.activity_team_join).visibility == View.GONE }
        assertTrue(!dialog.isShowing)
        // The current account is switched back to Gus before the pending applications are read.
        user("13821000041", "Gus")
        // single fails unless exactly one application is pending, Kim's, with the reason typed
        // into the dialog.
        val pending = runBlocking { ApiClient.messageApi.getTeamApplies(id).data }.single()
        assertEquals(kim, pending.applyUserInfo.userId)
        assertEquals("I throw far", pending.applyTeamInfo.reason)

        // The info card scrolls away; collapsed, the toolbar takes its dark look and the pages have room.
        val title = page.findViewById<TextView>(R.id.activity_team_title)
        // Expanded, the title is white; collapsing without animation and idling lets the toolbar
        // switch it to black.
        assertEquals(page.getColor(R.color.white), title.currentTextColor)
        page.findViewById<AppBarLayout>(R.id.activity_team_appbar).setExpanded(false, false)
        ShadowLooper.idleMainLooper()
        assertEquals(page.getColor(R.color.black), title.currentTextColor)
        assertTrue(page.findViewById<View>(R.id.activity_team_viewpager).height > 0)

        // The share image holds the QR code: it was laid out inside the captured info card.
        page.findViewById<View>(R.id.activity_team_share).performClick()
        assertTrue(page.overlayShowing)
        val qr = page.findViewById<ImageView>(R.id.activity_team_qrcode)
        // The share container's first child is an ImageView holding the captured bitmap.
        val image = ((page.getOverlayView().findViewById<ViewGroup>(R.id.share_view_container).getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        // The QR view's bottom fitting within the bitmap's height shows it lay inside the captured
        // card.
        assertTrue(qr.width > 0 && qr.bottom <= image.height)
    }

    @Test
    fun newsPageShowsTheNewsItsQrCodeSharesAndLetsTheAuthorEdit() {
        val author = user("13821000051", "Lea")
        val id = runBlocking {
            ApiClient.feedApiLazy.value.createNews(NewsBean(newsPic = "", newsPicThumb = null, title = "Club news", authorId = author,
                holdName = "Lea", time = 0, text = "[{\"type\":0,\"data\":\"a new field\"}]")).data.newsId
        }
        val page = Robolectric.buildActivity(NewsPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NewsPageActivity::class.java)
            .putExtra("news_id", id)).setup().get()
        // The page counts as loaded once its view model holds the news.
        waitFor("the news") { page.getViewModel().news.value != null }
        assertEquals("Club news", page.findViewById<TextView>(R.id.activity_news_title).text.toString())
        assertEquals("作者：Lea", page.findViewById<TextView>(R.id.activity_news_author).text.toString())
        // The one type-0 block of the JSON text becomes the adapter's first item.
        assertEquals("a new field", page.adapter.items[0].data)
        waitFor("the QR code") { page.findViewById<ImageView>(R.id.activity_news_qrcode).drawable != null }

        page.findViewById<View>(R.id.activity_news_share).performClick()
        assertTrue(page.overlayShowing)
        // Back first closes the share overlay and leaves the page open.
        page.onBackPressed()
        assertTrue(!page.overlayShowing && !page.isFinishing)

        // Lea wrote the news and is still the logged-in user.
        page.findViewById<View>(R.id.activity_news_edit).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(PostNewsActivity::class.java.name, request.intent.component?.className)
        // The editor gets the current NewsBean under news_bean; as on the other pages, the server
        // is updated directly and an OK result makes the page reload.
        val bean = request.intent.getParcelableExtra<NewsBean>("news_bean")!!
        runBlocking { ApiClient.feedApiLazy.value.updateNews(bean.copy(title = "Club news, updated")) }
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("the reloaded title") { page.findViewById<TextView>(R.id.activity_news_title).text.toString() == "Club news, updated" }
    }

    @Test
    fun weChatPayResultIsCheckedWithTheServerWhichAnswersUnpaid() {
        val creator = user("13821000061", "Carl")
        val activityId = activity(creator, "Paid cup")
        val payer = user("13821000062", "Max")
        val tradeNo = runBlocking {
            // Max orders the 选手 way, the one costing 500 in this activity; the server answers with
            // the trade number the pay entry will check.
            ApiClient.followApiLazy.value.createPayOrder(JsonUtil.buildJsonBody { it["userId"] = payer.toString(); it["activityId"] = activityId.toString(); it["type"] = "选手" }).data.tradeNo
        }
        var paid = false
        // The pay entry reads the pending order and the success callback from static fields, so
        // both are set before WeChat's answer arrives; paid records whether the callback ran.
        WXPayEntryActivity.orderId = tradeNo
        WXPayEntryActivity.callback = { paid = true }

        // WeChat answers "paid" (errCode 0) to the app's pay entry, through the SDK's own channel.
        val app = RuntimeEnvironment.getApplication()
        // The SDK builds the intent for the named class in this app and starts it from the app
        // context; Robolectric only records that start, so the intent is read back and the
        // activity is built from it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "pay"
            bundle = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val answer = shadowOf(app).nextStartedActivity
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        // The entry asks the server about the order and finishes after its answer.
        waitFor("the pay query") { entry.isFinishing }
        ShadowLooper.idleMainLooper()
        // WeChat's errCode 0 is not taken at its word: the server says unpaid, so the user sees
        // 支付失败, the callback never runs and orderId is reset to the empty string.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertTrue(!paid)
        assertEquals("", WXPayEntryActivity.orderId)
    }

    @Test
    fun aTrendPictureOpensFullScreenAndSavesToTheGallery() {
        val author = user("13821000071", "Ned")
        // A 40 by 30 RGB picture written as PNG by the JVM's ImageIO, used for both uploads.
        val png = File.createTempFile("pic", ".png").apply {
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // uploadImage answers true on success; both keys must upload before the trend can refer to
        // them.
        runBlocking { assertTrue(OssUtil.uploadImage("trend_pic_a", png.path) && OssUtil.uploadImage("trend_pic_b", png.path)) }
        val trendId = runBlocking {
            ApiClient.noticeApiLazy.value.createTrend(TrendDetailBean(authorUserId = author, city = null, area = null, text = "two pictures",
                time = System.currentTimeMillis(), imgListStr = "AliOss:trend_pic_a~AliOss:trend_pic_b~", longitude = 0.0, latitude = 0.0)).data.trend.trendId
        }
        val page = Robolectric.buildActivity(TrendPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TrendPageActivity::class.java)
            .putExtra("trend_id", trendId)).setup().get()
        // Size 1 is the trend alone, as it has no comments.
        waitFor("the trend") { page.trendAdapter.data.size == 1 }
        val grid = page.findViewById<RecyclerView>(R.id.activity_trend_content).row(0).findViewById<ViewGroup>(R.id.item_trend_nine_pic)
        // The second cell opens the preview at position 1.
        grid.getChildAt(1).performClick()
        val open = shadowOf(page).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, open.component?.className)
        assertEquals(1, open.getIntExtra("position", -1))

        val preview = Robolectric.buildActivity(GPreviewActivity::class.java, open).setup().get()
        // The preview may create fragments for neighbouring pages too, so the wanted one is the
        // ImageSaveFragment that is resumed.
        waitFor("the second picture's page") { preview.supportFragmentManager.fragments.any { it is ImageSaveFragment && it.isResumed } }
        val shown = preview.supportFragmentManager.fragments.filterIsInstance<ImageSaveFragment>().single { it.isResumed }
        // The shown page's item carries the second key, AliOss:trend_pic_b.
        assertEquals("AliOss:trend_pic_b", (shown.requireArguments().getParcelable<PreviewImage>(BasePhotoFragment.KEY_ITEM))!!.url)

        // A long press asks, and "是" saves the picture into the gallery.
        withImage(shown.requireView()).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the saved picture") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The shadow content resolver records every insert; the last one went to the external
        // images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(preview.contentResolver).insertStatements.last().uri)
    }
}
