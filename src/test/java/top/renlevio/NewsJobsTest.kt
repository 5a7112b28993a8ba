/*
 * Drives MainActivity's news tab under Robolectric against a local server that the class starts
 * once and stops after all tests, logging in two accounts before each test. Each test seeds data
 * through ApiClient as the other account, opens the tab with newsTab, picks a pager page with
 * page, and finds rows with row, which scrolls the page's list until the wanted item's view is
 * bound. Other helpers act as a user would: spin drags a WheelView with touch events, filterPage
 * and confirm work the activity filter's popup, pickArea works the team area dialog, and
 * clickStarts collects the screens a click starts. Most lookups are blocks handed to
 * TestApp.waitFor that yield null until the wanted state appears.
 */
package top.renlevio

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.activity.adapter.HorizontalActivityItem
import app.api.ApiClient
import app.home.pager.PageViewHolder
import app.model.BannerBean
import app.model.ItemTypeBean
import app.model.TitleBean
import app.news.tabs.NewsTabsFragment
import app.repo.coroutine.HotLoadRepo
import app.repo.coroutine.UserRepo
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity
import top.renlevio.module.detail_page.news_page.NewsPageActivity
import top.renlevio.module.detail_page.team_page.TeamPageActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.wxapi.WXPayEntryActivity

/** The news tab of MainActivity (news, activities, teams) against the local server. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    /**
     * The server lives for the whole class, so data seeded by one test can still be listed in
     * later ones; DAY is one day in milliseconds and is used to place apply windows and hold
     * times.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()
        const val DAY = 86_400_000L
    }

    /**
     * User ids returned by TestApp.logIn; other creates the seeded activities and most teams, and
     * me is the account the tests expect the app to act as.
     */
    private var other = 0L
    private var me = 0L

    @Before
    fun logIn() {
        // me is logged in second, and the later checks (the team created by me listed as mine, the
        // join looked up under me) rely on the app acting as that account.
        other = TestApp.logIn("13800001702")
        me = TestApp.logIn("13800001701")
    }

    /** An activity of the other user, open for registration now and held from [hold] on for an hour. */
    private fun activity(name: String, locate: String = "广东省·广州市", type: String = "比赛", types: String = "个人;",
                         costs: String = "0;", pic: String = "", hold: Long = 2 * DAY): ActivityBean = runBlocking {
        // Times are sent as strings of epoch milliseconds: registration runs from a day ago to a
        // day ahead, and with the default hold of 2 * DAY the event runs from 48 to 49 hours from
        // now.
        val now = System.currentTimeMillis()
        // types and costs are parallel ';'-terminated lists, so "个人;团体;" with "0;5000;" makes a
        // free option and a paid one; data!! throws, failing the test, if the server sends no
        // body.
        ApiClient.activityApi.createActivity(ActivityBean(name = name, locate = locate, intro = "", place = "",
            applyTime = "${now - DAY} ${now + DAY}", holdTimeStart = "${now + hold}", holdTimeEnd = "${now + hold + 3_600_000}",
            holdDate = "", groupStr = "", applyLimit = 0, awardStr = "", applyTypeStr = types, hostStr = "", chargeName = "",
            chargePhone = "", text = "", activityType = type, createUserId = other, createTime = now,
            activityPic = pic, activityPicThumb = pic, costStr = costs)).data!!
    }

    /** MainActivity with its bottom navigation on the news tab. */
    private fun newsTab(): NewsTabsFragment {
        // setup() takes the activity through create, start and resume, and setting the selected
        // item id is what switches the bottom navigation to the news tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_ufly
        // Waits until the fragment is attached and has a view, because the callers go on to call
        // requireView, which throws before that.
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<NewsTabsFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    private fun page(tab: NewsTabsFragment, index: Int): PageViewHolder {
        // The cast below relies on a ViewPager2's first child being its internal RecyclerView; a
        // page's holder is only found once that position has been bound.
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.main_pager)
        return waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index) as PageViewHolder? }
    }

    /** The laid-out row view of the item that matches. */
    private fun row(page: PageViewHolder, match: (ItemTypeBean) -> Boolean): View = waitFor {
        // indexOfFirst gives -1 when nothing matches, which becomes null so the wait goes on;
        // scrolling first lets a later layout pass bind the holder, which is null until then.
        page.viewAdapter.data.indexOfFirst(match).takeIf { it >= 0 }?.let {
            page.recyclerView.scrollToPosition(it)
            page.recyclerView.findViewHolderForAdapterPosition(it)?.itemView
        }
    }

    /** The first clickable image inside (a banner page). */
    private fun clickableImage(view: View): View? = if (view is ImageView && view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickableImage(g.getChildAt(it)) } }

    /**
     * Returns the id the server assigns; the creator decides whether the team lands in the
     * viewer's own list or only in the market.
     */
    private fun team(name: String, locate: String, type: String, creator: Long): Long = runBlocking {
        ApiClient.messageApi.createTeam(TeamBean(headImage = "", picImage = "", name = name, locate = locate, intro = "",
            foundTime = System.currentTimeMillis(), captainName = "", captainPhone = "", teamType = type, text = "",
            createUserId = creator)).data!!.teamId
    }

    /** The teams above the team filter row (mine) or below it (the market). */
    private fun teams(page: PageViewHolder, mine: Boolean): List<Long> = page.viewAdapter.data.let { data ->
        val filter = data.indexOfFirst { it.itemType == 19 }.takeIf { it >= 0 } ?: return emptyList()
        (if (mine) data.subList(0, filter) else data.subList(filter, data.size)).filterIsInstance<TeamBean>().map { it.teamId }
    }

    /** Picks province [index] (the list starts with 全部地点) and its first city in the team area picker. */
    private fun pickArea(filter: View, index: Int) {
        // Tapping the place area opens a picker dialog, taken as the latest dialog shown; its
        // first wheel is the province wheel.
        filter.findViewById<View>(R.id.item_team_filter_locate_layout).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // index counts from 全部地点, so 0 clears the place filter and the team test uses 4 for 浙江省;
        // the city wheel is left where the picker puts it.
        spin(wheels(picker).first(), index)
        picker.findViewById<View>(R.id.picker_view_confirm).performClick()
    }

    /**
     * Collects WheelViews depth first in child order, so pickArea's first() is the first wheel in
     * layout order.
     */
    private fun wheels(view: View): List<WheelView> = (view as? WheelView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { wheels(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Activity ids in the page's list in display order; rows of other kinds are dropped.
     */
    private fun ids(page: PageViewHolder) = page.viewAdapter.data.filterIsInstance<ActivityBean>().map { it.activityId }

    /** Drags the wheel (as a finger would) until [to] sits in the middle, then lets go. */
    private fun spin(wheel: WheelView, to: Int) {
        // Returns without any touch if the wheel already shows the target.
        if (wheel.currentItem == to) return
        // One timestamp serves every event; only y changes between them.
        val t = SystemClock.uptimeMillis()
        var y = wheel.height / 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // Moves the finger one pixel per event, upward to reach a higher index and downward for a
        // lower one; once currentItem matches, the remaining iterations send nothing, and a target
        // more than 5000 pixels of drag away is not reached.
        repeat(5000) {
            if (wheel.currentItem != to) {
                y += if (to > wheel.currentItem) -1f else 1f
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, y, 0))
            }
        }
        // The release happens at the last position, so the wheel settles from there.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    /** Opens a tab of the activity filter's drop-down and returns that page's view. */
    private fun filterPage(row: View, tab: Int, page: Int): View {
        // Idling the main looper lets the popup show before the shadow application is asked for
        // its latest popup window.
        row.findViewById<View>(tab).performClick()
        ShadowLooper.idleMainLooper()
        // The drop-down's pager holds one page per tab; the tests use page 0 for place, 1 for time
        // and 2 for type.
        val pager = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewPager2>(R.id.drop_down_viewpager)
        return waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView }
    }

    /** Confirms the drop-down and waits for the activity list the filter loads. */
    private fun confirm(page: PageViewHolder, expect: (List<Long>) -> Boolean) {
        // The confirm button sits in the same popup; the wait then lasts until the reloaded
        // activity ids satisfy expect.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.drop_down_confirm).performClick()
        waitFor { ids(page).takeIf(expect) }
    }

    /** Waits for the toast the last click leads to. */
    private fun toasted(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(text) } }

    /** Clicks the view and returns the screens started since the last look (the profile prompt may be among them). */
    private fun clickStarts(view: View): List<String?> {
        // Idling the looper runs any startActivity the click posted before the queue is read.
        view.performClick()
        ShadowLooper.idleMainLooper()
        val host = shadowOf(view.context as Activity)
        // Draining nextStartedActivity until null consumes the queue, so the next call sees only
        // screens started after this one; an intent without a component yields null.
        return generateSequence { host.nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun newsListShowsBannersTheActivityStripAndNews() {
        // The picture URL is built from the ufly.oss system property so the activity has an image
        // for a banner.
        val act = activity("J13 活动", pic = "${System.getProperty("ufly.oss")}/j13.png")
        // The news is created by other with a host name that the row later shows in
        // item_news_hold.
        val news = runBlocking {
            ApiClient.feedApiLazy.value.createNews(NewsBean(newsPic = "", newsPicThumb = null, title = "J13 资讯",
                authorId = other, holdName = "J13 主办", time = System.currentTimeMillis(), text = "")).data!!
        }
        // Banners reach the app's cache at start, as the user's refresh fetches them.
        UserRepo.fetchUserInfo(false)
        // Waits until the banner cache is non-empty, since the news page reads banners from it.
        waitFor { runBlocking { HotLoadRepo.getBanner() }.takeIf { it.isNotEmpty() } }

        val tab = newsTab()
        val page = page(tab, 0)
        val newsRow = row(page) { it is NewsBean && it.newsId == news.newsId }
        assertEquals("J13 主办", newsRow.findViewById<TextView>(R.id.item_news_hold).text.toString())
        assertTrue(NewsPageActivity::class.java.name in clickStarts(newsRow))

        // The banner (the activity's picture) opens the activity.
        val banner = row(page) { it is BannerBean && it.bannerList.any { b -> b.transId == act.activityId } }
        // The banner row nests its pages, so the clickable image is searched for and retried until
        // bound.
        val image = waitFor { clickableImage(banner) }
        assertTrue(ActivityPageActivity::class.java.name in clickStarts(image))

        // single() also asserts that the page holds exactly one horizontal activity strip.
        val strip = page.viewAdapter.data.filterIsInstance<HorizontalActivityItem>().single()
        val at = strip.activities.indexOfFirst { it.activityId == act.activityId }
        val cards = row(page) { it === strip }.findViewById<RecyclerView>(R.id.item_horizontal_activity_content)
        // The inner horizontal list is scrolled on each try until the activity's card is bound.
        val card = waitFor { cards.scrollToPosition(at); cards.findViewHolderForAdapterPosition(at)?.itemView }
        assertTrue(ActivityPageActivity::class.java.name in clickStarts(card))

        // The strip's title action ("more") turns to the activity page.
        row(page) { it is TitleBean && it.action != null }.findViewById<View>(R.id.item_title_action).performClick()
        ShadowLooper.idleMainLooper()
        // Page 1 of the news pager is the activity list, the page the next test opens directly.
        assertEquals(1, tab.requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem)
    }

    @Test
    fun activityListFiltersByPlaceTypeAndDate() {
        // Shenzhen is held an hour from now, Hangzhou 730 days from now, and the third activity
        // has an empty type.
        val shenzhen = activity("J14 深圳", locate = "广东省·深圳市", type = "比赛", hold = 3_600_000).activityId
        val hangzhou = activity("J14 杭州", locate = "浙江省·杭州市", type = "训练", hold = 730 * DAY).activityId
        val untyped = activity("J14 无类型", type = "").activityId
        val tab = newsTab()
        // Moving the pager to page 1 shows the activity list with its filter row.
        tab.requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem = 1
        val page = page(tab, 1)
        // All places at first.
        waitFor { ids(page).takeIf { it.containsAll(listOf(shenzhen, hangzhou)) } }
        // Matched by itemType; this is the row that filterPage opens tabs from.
        val filter = row(page) { it.itemType == 11 }

        // 地点: 广东省 · 深圳市 (the list starts with 全部地点).
        val place = filterPage(filter, R.id.item_drop_down_locate, 0)
        spin(place.findViewById(R.id.drop_down_locate_wheel_province), 3)
        spin(place.findViewById(R.id.drop_down_locate_wheel_city), 1)
        // Shenzhen is in 广东省 and Hangzhou is not, so only one of them should remain.
        confirm(page) { shenzhen in it && hangzhou !in it }

        // 类型: only 训练 left checked.
        val types = filterPage(filter, R.id.item_drop_down_type, 2).findViewById<RecyclerView>(R.id.drop_down_type_recycler)
        // Each click toggles one type row; clicking positions 0, 2 and 3 is expected to leave only
        // 训练.
        for (i in listOf(0, 2, 3)) waitFor { types.findViewHolderForAdapterPosition(i)?.itemView }.performClick()
        confirm(page) { hangzhou in it && shenzhen !in it }
        // Checked after confirm, so the list is the one the type filter produced.
        assertFalse(untyped in ids(page))

        // 时间: from now to the first day of next year (end label, year wheel one on).
        val date = filterPage(filter, R.id.item_drop_down_time, 1)
        // Choosing the end label makes the wheels set the end date.
        date.findViewById<View>(R.id.drop_down_time_end).performClick()
        val year = date.findViewById<WheelView>(R.id.drop_down_time_wheel_year)
        // One year on puts the end at the first day of next year: Shenzhen, held in an hour, falls
        // in range, while Hangzhou, held 730 days out, is past it.
        spin(year, year.currentItem + 1)
        confirm(page) { shenzhen in it && hangzhou !in it }
    }

    /** WeChat as installed on a phone: its package and signature, and the open SDK level and pay entry it declares. */
    private fun installWeChat() {
        // Copies the SDK's private static WX_APP_SIGNATURE by reflection, so the faked package's
        // signature equals the value stored there.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // Registers the package with Robolectric's package manager, so package queries and
        // signature lookups find it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    // The installed app declares the same open SDK level as the linked SDK, and a
                    // pay entry class name.
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry")
                }
            }
        })
    }

    @Test
    fun joiningAnActivityHandsAPaidOptionToWeChatPayWhichStaysUnpaidAndJoinsAFreeOneAtOnce() {
        // Two ways to join: 个人 costs 0 and 团体 costs 5000.
        val act = activity("J15 活动", types = "个人;团体;", costs = "0;5000;").activityId
        // WeChat is installed (Alipay is not, so its row stays hidden).
        installWeChat()
        val tab = newsTab()
        tab.requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem = 1
        val page = page(tab, 1)
        val button = row(page) { it is ActivityBean && it.activityId == act }.findViewById<TextView>(R.id.item_activity_apply_button)
        // 参加 is the label before joining; clicking it opens the pay dialog.
        assertEquals("参加", button.text.toString())
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val options = dialog.findViewById<RecyclerView>(R.id.dialog_post_pay_recycler)
        // Visibility of the WeChat and Alipay rows, in that order.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.dialog_post_pay_wechat, R.id.dialog_post_pay_alipay).map { dialog.findViewById<View>(it).visibility })

        // 团体 (¥50) by WeChat Pay: the order goes to WeChat, whose "paid" the server's pay query denies; no join, the dialog stays.
        waitFor { options.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        // Choosing WeChat and confirming hands the order to the faked WeChat package.
        dialog.findViewById<View>(R.id.dialog_post_pay_wechat).performClick()
        dialog.findViewById<View>(R.id.dialog_post_pay_confirm).performClick()
        val app = RuntimeEnvironment.getApplication()
        // Drains started intents until one targets the WeChat package; earlier ones are thrown
        // away.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" } }
        // Sends a pay result to the app's WXPayEntryActivity in the form the SDK reads it: a
        // PayResp with errCode ERR_OK written into the bundle, plus the token key.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "pay"
            bundle = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The next started intent is the one send produced; building and setting up the entry
        // activity from it makes the app handle that result.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The app checks the payment with the server, which denies it, so the error toast shows
        // while the dialog and the button stay as they were.
        toasted("支付失败")
        assertTrue(dialog.isShowing)
        assertEquals("参加", button.text.toString())

        // 个人 is free: joined at once, the row says so.
        waitFor { options.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        dialog.findViewById<View>(R.id.dialog_post_pay_confirm).performClick()
        toasted("参加成功")
        assertFalse(dialog.isShowing)
        // Asked of the server: only this activity is joined by me, so the denied payment joined
        // nothing.
        val joined = runBlocking { ApiClient.activityApi.getMyJoinedActivities(me).data!! }
        assertEquals(listOf(act), joined.map { it.activityDetail.activityId })
        // The row is looked up again, because its holder may have been rebound after the join.
        assertEquals("已参加", row(page) { it is ActivityBean && it.activityId == act }.findViewById<TextView>(R.id.item_activity_apply_button).text.toString())
    }

    @Test
    fun teamsMineAllByPlaceAndTypeOpenAndAskToJoin() {
        // One team by me in 广州, and two by other in different places and of different types.
        val mine = team("J16 我的", "广东省·广州市", "俱乐部", me)
        val hangzhou = team("J16 杭州", "浙江省·杭州市", "学生队伍", other)
        val shenzhen = team("J16 深圳", "广东省·深圳市", "俱乐部", other)
        val tab = newsTab()
        tab.requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem = 2
        val page = page(tab, 2)
        // The market part lists all three, the viewer's own team included, while the part above
        // the filter row lists only mine.
        waitFor { teams(page, false).takeIf { it.containsAll(listOf(mine, hangzhou, shenzhen)) } }
        assertEquals(listOf(mine), teams(page, true))

        val row = row(page) { it is TeamBean && it.teamId == hangzhou }
        // Tapping the row opens the team page.
        assertTrue(TeamPageActivity::class.java.name in clickStarts(row))
        // 加入 → reason → the request reaches the team's captain.
        row.findViewById<View>(R.id.item_team_action_group).performClick()
        // The join button opens a dialog that asks for a reason.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_join_team_reason).setText("J16 想加入")
        dialog.findViewById<View>(R.id.dialog_join_team_confirm).performClick()
        toasted("发送申请成功")
        // The server holds exactly one application for that team, with the typed reason and me as
        // the applicant.
        val applies = runBlocking { ApiClient.messageApi.getTeamApplies(hangzhou).data!! }
        assertEquals(listOf("J16 想加入" to me), applies.map { it.applyTeamInfo.reason to it.applyUserInfo.userId })

        // Matched by the same itemType that teams() splits the list on.
        val filter = row(page) { it.itemType == 19 }
        // Index 4 is 浙江省, so the market keeps Hangzhou and drops Shenzhen, and the place label
        // shows 浙江省·杭州市.
        pickArea(filter, 4)
        waitFor { teams(page, false).takeIf { hangzhou in it && shenzhen !in it } }
        assertEquals("浙江省·杭州市", filter.findViewById<TextView>(R.id.item_team_filter_locate_text).text.toString())
        // Index 0 is 全部地点, which clears the place filter.
        pickArea(filter, 0)
        waitFor { teams(page, false).takeIf { it.containsAll(listOf(hangzhou, shenzhen)) } }

        // 类型: only 俱乐部 left checked.
        filter.findViewById<View>(R.id.item_team_filter_type_layout).performClick()
        val types = ShadowDialog.getLatestDialog()
        val list = types.findViewById<RecyclerView>(R.id.dialog_post_pay_recycler)
        // The type dialog reuses the pay dialog's list and confirm ids; clicking positions 0, 1, 3
        // and 4 is expected to leave only 俱乐部 checked.
        for (i in listOf(0, 1, 3, 4)) waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }.performClick()
        types.findViewById<View>(R.id.dialog_post_pay_confirm).performClick()
        // Shenzhen and the viewer's team are both 俱乐部 and stay listed; Hangzhou is 学生队伍 and drops
        // out.
        waitFor { teams(page, false).takeIf { shenzhen in it && mine in it && hangzhou !in it } }
    }
}
