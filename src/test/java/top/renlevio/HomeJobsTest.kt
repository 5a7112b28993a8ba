/*
 * Exercises the home screen's four feed pages (follow, square, nearby and topic) and the trend
 * card inside MainActivity under Robolectric, on a 360 by 640 dp screen. Each test starts a local
 * server and logs an account in, seeds users, follows and trends through the API client, and only
 * then calls startMain, so the screen loads the seeded data. Views are reached through
 * NearbyFragment's ViewPager2: list takes a page's RecyclerView from its PageViewHolder, rows and
 * texts read that page's PageAdapter data, and row scrolls and polls until a holder exists. until
 * wraps waitFor with a 20 and counts runtime exceptions as not yet, so lookups made before a page
 * exists retry.
 */
package top.renlevio

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.activity.adapter.LabelFilterProvider
import app.api.ApiClient
import app.home.feed.NearbyFragment
import app.home.pager.PageAdapter
import app.home.pager.PageViewHolder
import app.model.BannerBean
import app.model.ItemVerticalUserBean
import app.repo.coroutine.HotLoadRepo
import app.repo.coroutine.UserRepo
import app.util.JsonUtil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.contrarywind.view.WheelView
import com.previewlibrary.GPreviewActivity
import com.youth.banner.Banner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.UserFollowReq
import top.renlevio.module.detail_page.news_page.NewsPageActivity
import top.renlevio.module.detail_page.trend_page.TrendPageActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.module.my_page.MyPageActivity
import top.renlevio.module.search.UserListActivity

/** The home tab's four feeds and the trend card, as MainActivity shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeJobsTest {
    private lateinit var mainController: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * Id of the account logged in before each test; feeds, follows and likes are seen and made as
     * this user.
     */
    private var me = 0L

    @Before fun start() {
        // The server is started and stopped around every test, not once per class.
        TestApp.startServer()
        me = TestApp.logIn("13800001600")
    }

    @After fun stop() = TestApp.stopServer()

    // ------------------------------------------------------------ seeding through the app's API

    private fun user(phone: String, name: String, city: String): Long = runBlocking {
        ApiClient.userApi.sendCode(JsonUtil.buildJsonBody { it["userPhone"] = phone })
        // Login goes through the code flow: a code is requested for the phone, and
        // LocalServer.lastCode reads back the last code sent to it.
        ApiClient.userApi.login(JsonUtil.buildJsonBody { it["userPhone"] = phone; it["code"] = LocalServer.lastCode(phone) })
        val id = ApiClient.userApi.getUserByPhone(phone).data.userId
        // A fresh UserBean with only id, name and city is sent, which is what the nearby page
        // filters and lists by.
        ApiClient.userApi.updateUserDetail(UserBean(userId = id, userName = name, city = city))
        id
    }

    private fun post(author: Long, text: String, city: String = "北京市", label: String? = null, pictures: String? = null): Long =
        runBlocking {
            // Only author, city, text, label and pictures vary between seeded trends; the new
            // trend's id is returned.
            ApiClient.noticeApiLazy.value.createTrend(TrendDetailBean(authorUserId = author, city = city, area = null, text = text,
                time = 0, imgListStr = pictures, label = label, longitude = 0.0, latitude = 0.0)).data.trend.trendId
        }

    private fun follow(user: Long, followed: Long) = runBlocking { ApiClient.userApi.followUser(UserFollowReq(user, followed)) }

    // ------------------------------------------------------------ the screen

    private fun until(what: String, cond: () -> Boolean) =
        waitFor(what, 20) { try { cond() } catch (e: RuntimeException) { false } }

    /**
     * Moves the main looper's clock forward by ms and runs what falls due, for work posted with a
     * delay.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The app as its splash leaves it for a saved login: labels and banners fetched, then Main. */
    private fun startMain() {
        // Does what the splash does for a saved login; MainActivity is built only once
        // LabelFilterProvider has labels.
        UserRepo.fetchUserInfo(false)
        until("labels and banners") { LabelFilterProvider.labelBeans.isNotEmpty() }
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainController.get()
    }

    /**
     * Throws if no NearbyFragment is attached yet.
     */
    private fun home() = main.supportFragmentManager.fragments.first { it is NearbyFragment } as NearbyFragment

    /**
     * Every view in the tree, the root first, then each child's subtree in order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun tab(title: String) {
        views(home().requireView()).first { it is TextView && it.text == title }.performClick()
    }

    private fun list(page: Int): RecyclerView {
        // ViewPager2's first child is its internal RecyclerView. A page not yet created gives no
        // holder and the cast throws, which until reads as not ready.
        val pages = home().requireView().findViewById<ViewPager2>(R.id.main_pager).getChildAt(0) as RecyclerView
        return (pages.findViewHolderForAdapterPosition(page) as PageViewHolder).recyclerView
    }

    private fun rows(page: Int) = (list(page).adapter as PageAdapter).data

    private fun row(page: Int, index: Int): View {
        // Scrolling only asks for the row; its holder exists after the next layout, hence the
        // poll.
        list(page).scrollToPosition(index)
        until("row $index of page $page") { list(page).findViewHolderForAdapterPosition(index) != null }
        return list(page).findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Only TrendBean rows count, so banners, pickers and user strips drop out of the text list.
     */
    private fun texts(page: Int) = rows(page).filterIsInstance<TrendBean>().map { it.trend.text }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // Each read takes the intent off the shadow's list, so each call returns the next activity
        // started after the last one read.
        until("an activity started") { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    // ------------------------------------------------------------

    @Test
    fun followFeedShowsBannersAndFollowedTrendsAndABannerOpensItsPage() {
        val author = user("13800001601", "甲", "北京市")
        val stranger = user("13800001602", "乙", "北京市")
        post(author, "甲的动态")
        post(stranger, "乙的动态")
        follow(me, author)
        val newsId = runBlocking {
            ApiClient.feedApiLazy.value.createNews(NewsBean(newsPic = System.getProperty("ufly.oss") + "/banner.png", newsPicThumb = null, title = "新闻",
                authorId = me, holdName = "", time = System.currentTimeMillis(), text = "")).data.newsId
        }
        startMain()
        // HotLoadRepo must have the banners stored before the follow tab opens, so the feed can
        // begin with a banner row.
        until("banners stored") { runBlocking { HotLoadRepo.getBanner() }.isNotEmpty() }
        tab("关注")
        // Only the followed author's trend appears, not the stranger's.
        until("follow feed") { texts(0) == listOf("甲的动态") }
        assertTrue(rows(0)[0] is BannerBean)

        val banner = row(0, 0).findViewById<Banner<*, *>>(R.id.item_banner_banner)
        // The banner fills its pages after layout; an ImageView with a click listener marks a page
        // that is ready.
        until("banner page") { views(banner).any { it is ImageView && it.hasOnClickListeners() } }
        views(banner).first { it is ImageView && it.hasOnClickListeners() }.performClick()
        val intent = nextStarted()
        assertEquals(NewsPageActivity::class.java.name, intent.component?.className)
        // The banner opens the news page for the news created above.
        assertEquals(newsId, intent.getLongExtra("news_id", 0))
    }

    @Test
    fun followFeedShowsItsRoomCacheWhenTheServerCannotBeReached() {
        val author = user("13800001603", "丙", "北京市")
        post(author, "存下的动态")
        follow(me, author)
        startMain()
        tab("关注")
        until("follow feed from the server") { texts(0) == listOf("存下的动态") }

        // With the server gone, a new MainActivity can only show what the first run left in its
        // cache.
        TestApp.stopServer()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab("关注")
        until("follow feed from the cache") { texts(0).contains("存下的动态") }
    }

    // ------------------------------------------------------------

    @Test
    fun squareFeedPagesByTenLoadsMoreAndRefreshes() {
        val author = user("13800001611", "丁", "北京市")
        (1..12).forEach { post(author, "广场$it") }
        startMain()
        // Worked example: 12 trends listed newest first in pages of ten give 广场12 down to 广场3.
        until("first page") { texts(1) == (12 downTo 3).map { "广场$it" } }

        val more = (list(1).adapter as PageAdapter).loadMoreModule
        // Short idles let delayed work run before each scroll to the end, which asks the adapter
        // for more.
        idle(100)
        list(1).scrollToPosition(rows(1).size)
        until("second page") { texts(1).size == 12 }
        // The second page holds the last two, 广场2 and 广场1.
        assertEquals(listOf("广场2", "广场1"), texts(1).takeLast(2))
        idle(100)
        list(1).scrollToPosition(rows(1).size)
        // A third request finds nothing more, and the load-more status becomes End.
        until("end of the feed") { more.loadMoreStatus == LoadMoreStatus.End }

        post(author, "新的")
        list(1).scrollToPosition(0)
        idle(100)
        val swipe = list(1).parent as SwipeRefreshLayout
        swipeDown(swipe)
        until("refreshed") { texts(1).firstOrNull() == "新的" && !swipe.isRefreshing }
        // A refresh starts again at page one: 13 trends now exist, 新的 comes first, and only ten
        // are listed.
        assertEquals(10, texts(1).size)
    }

    /**
     * A finger pulling the list down from its top, far enough to start a refresh. The spinner's
     * settle animation, which calls the listener, runs only when views are drawn: the test calls
     * the listener as its end would.
     */
    private fun swipeDown(layout: SwipeRefreshLayout) {
        // Every event shares one down time. The finger starts at y 50 and moves in 20 steps of 40
        // pixels to 850, 800 pixels in all, at a fixed x of 100.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 50f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 50f + it * 40f) }
        touch(MotionEvent.ACTION_UP, 850f)
        assertTrue(layout.isRefreshing)
        // mListener is a private field of SwipeRefreshLayout, read by reflection to call the
        // listener directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    // ------------------------------------------------------------

    @Test
    fun nearbyShowsTheCitysTrendsAndUsersAndAnotherCityCanBePicked() {
        val local = user("13800001621", "戊", "北京市")
        val far = user("13800001622", "己", "上海市")
        post(local, "北京的动态", city = "北京市")
        post(far, "上海的动态", city = "上海市")
        startMain()
        tab("附近")
        // The nearby page shows trends of the current city only, here 北京市.
        until("nearby page") { texts(2) == listOf("北京的动态") }
        assertEquals("北京市·北京市", row(2, 0).findViewById<TextView>(R.id.item_location_choose_text).text)
        // Row 2 is the strip of users in that city; only the local user is in it.
        assertEquals(listOf(local), (rows(2)[2] as ItemVerticalUserBean).userList.map { it.userId })

        views(row(2, 1)).first { it is TextView && it.text == "发现更多" }.performClick()
        val users = nextStarted()
        assertEquals(UserListActivity::class.java.name, users.component?.className)
        // 发现更多 opens the user list with mode 0.
        assertEquals(0, users.getIntExtra("mode", -1))

        row(2, 0).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<WheelView>()
        // Item 1 of the first wheel is taken to be 上海市; the feed that follows confirms it.
        wheels[0].setCurrentItem(1)
        picker.findViewById<View>(R.id.picker_view_confirm).performClick()
        until("the picked city's trends") { texts(2) == listOf("上海的动态") }
        assertEquals(listOf(far), (rows(2)[2] as ItemVerticalUserBean).userList.map { it.userId })
    }

    // ------------------------------------------------------------

    private fun tags() = row(3, 0).findViewById<RecyclerView>(R.id.item_label_select_content)

    @Test
    fun topicPageShowsALabelsTrendsAndItsGridExpandsAndSelects() {
        val author = user("13800001631", "庚", "北京市")
        post(author, "日常的动态", label = "日常")
        post(author, "组队的动态", label = "组队")
        startMain()
        tab("话题")
        until("the first label's trends") { texts(3) == listOf("日常的动态") }
        // Collapsed, the label grid shows four tags; expanding shows five, and the toggle text
        // reads 收起内容.
        assertEquals(4, tags().adapter!!.itemCount)

        row(3, 0).findViewById<View>(R.id.item_label_select_text_wrapper).performClick()
        until("expanded") { tags().adapter!!.itemCount == 5 }
        assertEquals("收起内容", row(3, 0).findViewById<TextView>(R.id.item_label_select_text).text)
        until("the fifth tag") { tags().findViewHolderForAdapterPosition(4) != null }
        tags().findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        until("the picked label's trends") { texts(3) == listOf("组队的动态") }
    }

    @Test
    fun aLabelOnAUserPageOpensThatTopicOnHome() {
        val author = user("13800001632", "壬", "北京市")
        post(author, "组队的动态", label = "组队")
        startMain()
        // Main is paused and stopped as if another screen had covered it.
        mainController.pause().stop()
        val page = Robolectric.buildActivity(MyPageActivity::class.java,
            Intent(main, MyPageActivity::class.java).putExtra("user_id", author)).setup().get()
        val trends = page.findViewById<RecyclerView>(R.id.my_page_recycler_view)
        until("the user's trend") { trends.findViewHolderForAdapterPosition(1) != null }
        trends.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_trend_label).performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // The label's intent is delivered to the running MainActivity, which switches its pager to
        // the topic page, index 3.
        mainController.newIntent(intent).restart().resume()
        until("the topic page") { home().requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem == 3 }
        until("the label's trends") { texts(3) == listOf("组队的动态") }
        // The chosen label is listed in the grid, shown expanded with five tags.
        assertEquals(5, tags().adapter!!.itemCount)
    }

    @Test
    fun aLabelOnATrendPageReturnsToThatTopicOnHome() {
        val author = user("13800001633", "丑", "北京市")
        val trend = post(author, "求助的动态", label = "求助")
        startMain()
        mainController.pause().stop()
        val page = Robolectric.buildActivity(TrendPageActivity::class.java,
            Intent(main, TrendPageActivity::class.java).putExtra("trend_id", trend)).setup().get()
        val content = page.findViewById<RecyclerView>(R.id.activity_trend_content)
        until("the trend") { content.findViewHolderForAdapterPosition(0) != null }
        content.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_trend_label).performClick()

        // The trend page finishes rather than starting a new screen, and Main, brought back, shows
        // the topic.
        assertTrue(page.isFinishing)
        mainController.restart().resume()
        until("the topic page") { home().requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem == 3 }
        until("the label's trends") { texts(3) == listOf("求助的动态") }
    }

    // ------------------------------------------------------------

    private fun card(page: Int, text: String? = null) =
        row(page, rows(page).indexOfFirst { it is TrendBean && (text == null || it.trend.text == text) })

    @Test
    fun aTrendCardFollowsItsAuthorAndLikesAndUnlikes() {
        val author = user("13800001641", "癸", "北京市")
        // Pictures are full addresses joined with '~', built from the ufly.oss system property.
        post(author, "带图", pictures = listOf("a", "b").joinToString("~") { System.getProperty("ufly.oss") + "/$it.png" })
        val trend = post(author, "卡片")
        startMain()
        // The square lists newest first, so the card is the first trend row.
        until("the square") { texts(1) == listOf("卡片", "带图") }
        val followButton = card(1).findViewById<TextView>(R.id.item_trend_follow_button)
        assertEquals(View.VISIBLE to "关注", followButton.visibility to followButton.text.toString())

        followButton.performClick()
        until("followed") { card(1).findViewById<View>(R.id.item_trend_follow_button).visibility == View.GONE }
        // The server now lists the author as followed by this user.
        assertEquals(listOf(author), runBlocking { ApiClient.userApi.getFollowing(me).data.map { it.userId } })

        card(1).findViewById<View>(R.id.item_trend_like_icon).performClick()
        until("liked") { card(1).findViewById<TextView>(R.id.item_trend_like_num).text == "1" }
        assertTrue(card(1).findViewById<CheckBox>(R.id.item_trend_like_icon).isChecked)
        // The like also reaches the server as favored for this user.
        assertTrue(runBlocking { ApiClient.noticeApiLazy.value.getTrendDetail(me, trend).data.favored })

        card(1).findViewById<View>(R.id.item_trend_like_icon).performClick()
        until("unliked") { card(1).findViewById<TextView>(R.id.item_trend_like_num).text == "0" }
        assertFalse(card(1).findViewById<CheckBox>(R.id.item_trend_like_icon).isChecked)
        assertFalse(runBlocking { ApiClient.noticeApiLazy.value.getTrendDetail(me, trend).data.favored })

        // a liked card is redrawn into a recycled row, here one that last held the card without pictures
        card(1, "带图").findViewById<View>(R.id.item_trend_like_icon).performClick()
        until("liked") { card(1, "带图").findViewById<TextView>(R.id.item_trend_like_num).text == "1" }
        val grid = card(1, "带图").findViewById<ViewGroup>(R.id.item_trend_nine_pic)
        // The recycled row shows both pictures of this trend, none left over from the row's
        // previous card.
        assertEquals(View.VISIBLE to 2, grid.visibility to grid.childCount)
    }

    @Test
    fun aTrendCardOpensItsPageItsAuthorItsTopicAndItsPictures() {
        val author = user("13800001642", "子", "北京市")
        val trend = post(author, "带图", label = "分享", pictures = listOf("a", "b").joinToString("~") { System.getProperty("ufly.oss") + "/$it.png" })
        startMain()
        until("the square") { texts(1) == listOf("带图") }

        card(1).performClick()
        // A tap on the card body opens its trend page.
        nextStarted().let {
            assertEquals(TrendPageActivity::class.java.name, it.component?.className)
            assertEquals(trend, it.getLongExtra("trend_id", 0))
        }
        // The user name opens that author's page.
        card(1).findViewById<View>(R.id.item_trend_username).performClick()
        nextStarted().let {
            assertEquals(MyPageActivity::class.java.name, it.component?.className)
            assertEquals(author, it.getLongExtra("user_id", 0))
        }
        (card(1).findViewById<ViewGroup>(R.id.item_trend_nine_pic)).getChildAt(1).performClick()
        // The second picture opens the preview at position 1.
        nextStarted().let {
            assertEquals(GPreviewActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("position", -1))
        }
        card(1).findViewById<View>(R.id.item_trend_label).performClick()
        until("the topic page") { texts(3) == listOf("带图") }
        // The label tap switches the home pager to the topic page, index 3.
        assertEquals(3, home().requireView().findViewById<ViewPager2>(R.id.main_pager).currentItem)
    }
}
