package top.renlevio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.repo.coroutine.CommentApis
import app.repo.coroutine.CommentFavorRepo
import app.util.JsonUtil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.rong.imkit.fragment.ConversationListFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.renlevio.TestApp.waitFor
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.CommentReq
import top.renlevio.model.remote.FavorReq
import top.renlevio.model.remote.UserFollowReq
import top.renlevio.module.EditPersonalInfoActivity
import top.renlevio.module.FeedBackActivity
import top.renlevio.module.MyCardActivity
import top.renlevio.module.QRScanActivity
import top.renlevio.module.conversation.ConversationActivity
import top.renlevio.module.detail_page.team_page.TeamPageActivity
import top.renlevio.module.main.MainActivity
import top.renlevio.module.mine.MineMultiTabActivity
import top.renlevio.module.my_page.MyPageActivity
import top.renlevio.module.post_page.post_trend.PostTrendActivity
import top.renlevio.module.score_counter.ScoreCounterActivity
import top.renlevio.module.search.AddFriendActivity
import top.renlevio.module.search.SearchActivity
import top.renlevio.module.search.UserListActivity
import top.renlevio.module.user_select.UserSelectActivity

/**
 * Mine and user jobs through the real screens, on data seeded on the local
 * server through the app's own API interfaces.
 */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * State shared by every test of the class: the seeded ids, the flag that keeps seeding to one
     * run, and the helpers that open screens and read their rows.
     */
    companion object {
        const val ME = "13900018000"
        var me = 0L
        /**
         * Display name to user id, in creation order: 阿波, 卡尔, 阿丹 and Eve first, then 路人1 to 路人7;
         * tests look ids up by these names.
         */
        val others = LinkedHashMap<String, Long>()
        /**
         * Set only at the end of seed(), so an exception partway through leaves it false and the
         * next call runs every seeding step again.
         */
        private var seeded = false

        /**
         * The server runs for the whole class, so what seed() writes, and any follow a test leaves
         * behind, is still there for the later tests.
         */
        @BeforeClass @JvmStatic fun start() = TestApp.startServer()
        @AfterClass @JvmStatic fun stop() = TestApp.stopServer()

        /** A user with a profile (and a place, for the nearby lists), logged in once. */
        private fun user(phone: String, name: String, lat: Double = 0.0, lon: Double = 0.0): Long = runBlocking {
            // Logging in as the phone yields the id; the profile and location calls below are then
            // made for that user. Every user gets the same intro, city and panAge, which the tests
            // read back as "简介：爱飞盘", "广东-深圳" and "盘龄2年".
            val id = TestApp.logIn(phone)
            ApiClient.userApi.updateUserDetail(UserBean(userId = id, userName = name, intro = "爱飞盘", province = "广东",
                city = "深圳", panAge = 2, positionString = "handler"))
            // Latitude and longitude go in a separate call; they are what the nearby lists sort
            // by.
            ApiClient.userApi.updateUserLocation(UserBean(userId = id, latitude = lat, longitude = lon, locateCity = "深圳"))
            // The id is the value of runBlocking and so of user().
            id
        }

        /**
         * Creates a team with [captain] as creator; only the name is read back by the tests (the
         * user page's teams and the search for "阿").
         */
        private fun team(captain: Long, name: String) = runBlocking {
            ApiClient.messageApi.createTeam(TeamBean(headImage = "", picImage = "", name = name, locate = "广东-深圳", intro = "",
                foundTime = 0, captainName = "", captainPhone = "", teamType = "业余", text = "", createUserId = captain))
        }

        /**
         * [from] becomes a follower of [to].
         */
        private fun follow(from: Long, to: Long) = runBlocking { ApiClient.userApi.followUser(UserFollowReq(from, to)) }

        /**
         * Returns the new trend's id from the response; [at], when given, is the mentioned user's
         * id as a string.
         */
        private fun trend(author: Long, text: String, at: String? = null) = runBlocking {
            ApiClient.noticeApiLazy.value.createTrend(TrendDetailBean(authorUserId = author, city = "深圳", area = null, text = text,
                time = System.currentTimeMillis(), label = "日常", atUserId = at, longitude = 0.0, latitude = 0.0)).data.trend.trendId
        }

        /** An activity of [creator]'s that [joiner] (if any) joins, free. */
        private fun activity(creator: Long, name: String, end: Long, joiner: Long? = null) = runBlocking {
            // holdTimeEnd is [end] as a millisecond string, and it decides whether the activity
            // lists as in progress or ended; the new activity's id is kept for the pay order.
            val id = ApiClient.activityApi.createActivity(ActivityBean(name = name, locate = "广东-深圳", intro = "", place = "体育馆",
                applyTime = "", holdTimeStart = "0", holdTimeEnd = end.toString(), holdDate = "", groupStr = "", applyLimit = 0,
                awardStr = "", applyTypeStr = "个人;", hostStr = "", chargeName = "", chargePhone = "", text = "",
                activityType = "联赛", createUserId = creator, createTime = System.currentTimeMillis(), activityPic = "",
                activityPicThumb = "", costStr = "0;")).data.activityId
            // A pay order for [joiner] joins the activity; with costStr "0;" it is free. Without a
            // joiner no order is placed and the block ends with null.
            if (joiner != null) ApiClient.followApiLazy.value.createPayOrder(JsonUtil.buildJsonBody {
                it["userId"] = "$joiner"; it["activityId"] = "$id"; it["type"] = "个人"; it["payType"] = "wechat" })
        }

        /** The same people for every test: bob and eve are friends, carl a fan, dan followed, 路人1-7 strangers. */
        fun seed() {
            // Runs the seeding only once while the flag holds, since users, follows and trends
            // would otherwise be created again on the shared server.
            if (!seeded) {
                // Indices 0 to 3 give phones ending 18100 to 18103 and latitudes 22.5, 23.5, 24.5
                // and 25.5, so 阿波 sits at the same point as me (22.5, 114.0) and the others sit
                // one to three degrees north.
                for ((i, name) in listOf("阿波", "卡尔", "阿丹", "Eve").withIndex()) {
                    others[name] = user("1390001810$i", name, 22.5 + i, 114.0)
                }
                // Strangers sit at latitudes 22.51 to 22.57 (i / 100.0), closer to me than 卡尔, 阿丹
                // or Eve. With the four above that makes 11 users besides me.
                for (i in 1..7) others["路人$i"] = user("1390001820$i", "路人$i", 22.5 + i / 100.0, 114.0)
                me = user(ME, "小明", 22.5, 114.0)
                // The destructuring order must match the name list: bob, carl, dan, eve.
                val (bob, carl, dan, eve) = listOf("阿波", "卡尔", "阿丹", "Eve").map { others[it]!! }
                follow(me, bob); follow(bob, me); follow(me, eve); follow(eve, me); follow(carl, me); follow(me, dan)
                // My trend's id is the target of the favor and the comment below.
                val mine = trend(me, "今天练飞盘")
                trend(bob, "周末一起飞盘")
                // dan's trend mentions me through atUserId, which gives the single unread @ that
                // the message centre test waits for.
                trend(dan, "一起练球@小明", "$me")
                // One favor from bob and one comment ("好厉害") from carl on my trend fill the likes
                // and comments tabs with one row each.
                runBlocking {
                    CommentApis.apiLazy.value.postFavor(FavorReq(bob, "0", mine))
                    CommentApis.apiLazy.value.postComment(CommentReq(carl, me, "0", mine, "好厉害"))
                }
                // bob's team is the one his page lists and the one the search for "阿" finds.
                team(bob, "阿波飞盘队")
                team(others["路人2"]!!, "路人2的队")
                // 86_400_000 ms is one day: this activity ends a day from now and the next ended a
                // day ago, so my joined list has one row in progress and one ended. The third is
                // created by me and joined by nobody, so it shows only under the created title.
                activity(bob, "周末联赛", System.currentTimeMillis() + 86_400_000, me)
                activity(bob, "春季赛", System.currentTimeMillis() - 86_400_000, me)
                activity(me, "我的训练营", System.currentTimeMillis() + 86_400_000)
                // Set last, after every seeding call has returned.
                seeded = true
            }
        }

        /** The screen that the app's own start call opens from a plain activity, built with that intent. */
        fun <T : Activity> open(start: (Activity) -> Unit): T {
            // A bare Activity serves as the starter; Robolectric records its startActivity calls
            // instead of opening the target, and started() builds the target from that record.
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            start(host)
            return started(host)
        }

        /** Builds the activity that [from] started last. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> started(from: Activity): T {
            // Pops the most recent recorded intent; if none was started, or the intent has no
            // component, the next line fails.
            val intent = shadowOf(from).nextStartedActivity
            // The class comes from the intent's component name; the unchecked cast fails only
            // where the caller uses the result as its T.
            val type = Class.forName(intent.component!!.className) as Class<T>
            // Built with the recorded intent so the screen sees the same extras, then taken
            // through setup() (create, start, resume).
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Lets requests still in flight (the app's background refreshes) land. */
        fun settle() = repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

        /**
         * Each call pops one recorded intent, so tests clear the queue or pop in order to read the
         * intent of the tap just made.
         */
        fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

        /** The row at [position] of [list], laid out. */
        fun row(list: RecyclerView, position: Int): View {
            // Runs posted main-thread work first, so adapter changes are applied before the layout
            // below.
            ShadowLooper.idleMainLooper()
            // Scroll, measure and layout by hand at 1080 px wide and up to 100_000 px high,
            // because the list gets no real layout pass in the test; without it
            // findViewHolderForAdapterPosition finds no holder and the !! fails.
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The list on page [index] of a multi-tab screen, once that page shows [rows] rows. */
        fun page(screen: MineMultiTabActivity, index: Int, rows: Int): RecyclerView {
            // Switching the page makes ViewPager2 create that page's fragment; waitFor keeps
            // running the block until it gives a non-null list.
            screen.findViewById<ViewPager2>(R.id.activity_mine_pager).currentItem = index
            return waitFor("page $index", 20) {
                // "f" + index is the tag that ViewPager2's FragmentStateAdapter gives its
                // fragments while item ids equal positions. The exact row count keeps a page that
                // is still loading from being returned.
                screen.supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.content_recycler_view)
                    ?.takeIf { it.adapter?.itemCount == rows }
            }
        }

        /** The row of [list] whose [id] view reads [label]. */
        fun rowOf(list: RecyclerView, id: Int, label: String): Int =
            (0 until list.adapter!!.itemCount).first { text(row(list, it), id) == label }

        /**
         * The text of the TextView [id] inside [view], as a String for comparing with expected
         * labels.
         */
        fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    }

    /**
     * Runs before each test: seeds once, lets background refreshes land, then logs in as [ME]
     * again, because seeding logs in as every user and a test can replace the token (the user list
     * test sets an expired one).
     */
    @Before
    fun logIn() {
        seed()
        settle()
        TestApp.logIn(ME)
    }

    /**
     * The app's own requests that a test's last tap started (a follow's refresh of my user) land
     * before the test ends: a LiveData post lost with the test's looper would hold back every later one.
     */
    @After
    fun land() {
        // settle() first lets queued main-thread work start its requests; the wait then holds
        // until OkHttp's dispatcher runs no call; the second settle() delivers the results those
        // calls posted.
        settle()
        waitFor("requests in flight") { (ApiClient.retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 }
        settle()
    }

    /** The Mine tab shows the profile and its counts, opens the menu's screens and refreshes on a swipe. */
    @Test
    fun mineTabShowsProfileMenuAndRefreshes() {
        // The Mine tab is reached by selecting its item in the bottom navigation, as a user would.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_my
        // At least two rows: row 0 is the profile header and row 1 the menu.
        val list = waitFor("mine list", 20) { main.findViewById<RecyclerView>(R.id.main_my_recycler_view)?.takeIf { it.adapter?.itemCount ?: 0 >= 2 } }
        // The expected counts come from the server at this moment, not from the seed, since the
        // follow graph can change as tests run.
        val server = runBlocking { ApiClient.userApi.getUserByPhone(ME).data }
        val header = row(list, 0)
        assertEquals("小明", text(header, R.id.item_info_name))
        assertEquals("${server.fansNum}", text(header, R.id.item_info_fans_num))
        assertEquals("${server.followNum}", text(header, R.id.item_info_follow_num))

        // Drops any intents recorded so far, so each nextStarted below pops the intent of the
        // click just before it.
        shadowOf(main).clearNextStartedActivities()
        val menu = row(list, 1)
        menu.findViewById<View>(R.id.item_menu_my_activity).performClick()
        // "我的活动": mode 0 with an empty extra, the same launch that
        // myActivitiesSplitIntoInProgressAndEnded makes directly.
        nextStarted(main)!!.let { assertEquals(0, it.getIntExtra("mode", -1)); assertEquals("", it.getStringExtra("extra")) }
        menu.findViewById<View>(R.id.item_menu_my_create).performClick()
        // The created-activities entry differs only by the "myCharge" extra.
        assertEquals("myCharge", nextStarted(main)!!.getStringExtra("extra"))
        menu.findViewById<View>(R.id.item_menu_my_counter).performClick()
        assertEquals(ScoreCounterActivity::class.java.name, nextStarted(main)!!.component!!.className)
        menu.findViewById<View>(R.id.item_menu_feedback).performClick()
        assertEquals(FeedBackActivity::class.java.name, nextStarted(main)!!.component!!.className)
        header.findViewById<View>(R.id.item_info_fans_num).performClick()
        // The fans count opens mode 1 at index 1, the fans page of the friend tabs (0 following, 1
        // fans, 2 mutual).
        nextStarted(main)!!.let { assertEquals(1, it.getIntExtra("mode", -1)); assertEquals(1, it.getIntExtra("index", -1)) }

        // a new fan shows after a swipe refresh, with the new-fan dot
        follow(others["路人7"]!!, me)
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh() stands in for the swipe gesture, which
        // setRefreshing(true) would not trigger. The new follow from 路人7 stays on the server, so
        // later tests must not assume my seeded fan count.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The fan count read from the server before the follow, plus 路人7's new follow.
        waitFor("refreshed counts", 20) { text(row(list, 0), R.id.item_info_fans_num) == "${server.fansNum + 1}" }
        waitFor("new fan dot", 20) { row(list, 0).findViewById<View>(R.id.fans_badge).visibility == View.VISIBLE }
    }

    /** My activities, split into in progress (joined) and ended; my created ones under the other title. */
    @Test
    fun myActivitiesSplitIntoInProgressAndEnded() {
        // launch(it, 0, me) opens mode 0; page 0 lists activities in progress and page 1 ended
        // ones, one row each from the seed.
        val joined: MineMultiTabActivity = open { MineMultiTabActivity.launch(it, 0, me) }
        assertEquals("我的活动", joined.findViewById<TextView>(R.id.activity_mine_title).text)
        val going = row(page(joined, 0, 1), 0)
        assertEquals("周末联赛", text(going, R.id.item_activity_title))
        assertEquals("已参加", text(going, R.id.item_activity_apply_button))
        val ended = row(page(joined, 1, 1), 0)
        assertEquals("春季赛", text(ended, R.id.item_activity_title))
        assertEquals("已结束", text(ended, R.id.item_activity_apply_button))

        val created: MineMultiTabActivity = open { MineMultiTabActivity.launch(it, 0, me, extra = "myCharge") }
        assertEquals("我的创建", created.findViewById<TextView>(R.id.activity_mine_title).text)
        assertEquals("我的训练营", text(row(page(created, 0, 1), 0), R.id.item_activity_title))
    }

    /** My friends; following, fans and mutual, with the follow toggle of each row. */
    @Test
    fun friendTabsListFollowingFansAndMutualWithFollowToggle() {
        // Mode 1 is the friend tabs; index 0 opens on the following page.
        val screen: MineMultiTabActivity = open { MineMultiTabActivity.launch(it, 1, me, 0) }
        assertEquals("我的好友", screen.findViewById<TextView>(R.id.activity_mine_title).text)
        // Three followed users (阿波, Eve, 阿丹); rowOf finds rows by name because the order is not
        // asserted.
        val following = page(screen, 0, 3)
        val dan = rowOf(following, R.id.item_horizontal_name, "阿丹")
        // 阿波 follows me back, so the button reads "互相关注"; 阿丹 does not, so "已关注".
        assertEquals("互相关注", text(row(following, rowOf(following, R.id.item_horizontal_name, "阿波")), R.id.item_horizontal_follow_button))
        assertEquals("已关注", text(row(following, dan), R.id.item_horizontal_follow_button))
        // Unfollow then follow again, ending in the seeded state for 阿丹.
        row(following, dan).findViewById<View>(R.id.item_horizontal_follow_button).performClick()
        waitFor("unfollowed", 20) { text(row(following, dan), R.id.item_horizontal_follow_button) == "关注" }
        row(following, dan).findViewById<View>(R.id.item_horizontal_follow_button).performClick()
        waitFor("followed again", 20) { text(row(following, dan), R.id.item_horizontal_follow_button) == "已关注" }

        // The fans page's row count is read from the server, because earlier tests (the Mine tab's
        // refresh) can add fans.
        val fans = page(screen, 1, runBlocking { ApiClient.userApi.getFans(me).data.size })
        val carl = rowOf(fans, R.id.item_horizontal_name, "卡尔")
        // 卡尔 follows me without a follow back, hence "回粉"; following back turns it into "互相关注",
        // and the second tap returns to the seeded state.
        assertEquals("回粉", text(row(fans, carl), R.id.item_horizontal_follow_button))
        row(fans, carl).findViewById<View>(R.id.item_horizontal_follow_button).performClick()
        waitFor("followed back", 20) { text(row(fans, carl), R.id.item_horizontal_follow_button) == "互相关注" }
        row(fans, carl).findViewById<View>(R.id.item_horizontal_follow_button).performClick()
        waitFor("unfollowed again", 20) { text(row(fans, carl), R.id.item_horizontal_follow_button) == "回粉" }

        // Mutual friends are exactly 阿波 and Eve; their order is not fixed, so names are compared
        // as a set.
        val mutual = page(screen, 2, 2)
        assertEquals(setOf("阿波", "Eve"), (0..1).map { text(row(mutual, it), R.id.item_horizontal_name) }.toSet())
    }

    /** The message centre opened from the Mine tab; unread badges, and each tab's messages clearing its badge. */
    @Test
    fun messageCentreShowsLikesCommentsAndAtsWithUnreadBadges() {
        // The Mine tab is opened so the unread counts are fetched into CommentFavorRepo's
        // LiveData.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_my
        // One unread @ comes from 阿丹's trend that mentions me.
        waitFor("unread counts", 20) { CommentFavorRepo.newFollowListLiveData.value?.unreadAts == 1 }
        settle() // the other unread refreshes in flight land
        shadowOf(main).clearNextStartedActivities()
        // The message centre opens from this view, and started() builds it from the recorded
        // intent.
        main.findViewById<View>(R.id.main_search_wrapper).performClick()
        val screen: MineMultiTabActivity = started(main)
        assertEquals("消息中心", screen.findViewById<TextView>(R.id.activity_mine_title).text)
        // Comments (1) and ats (3) show unread badges before their pages are opened.
        assertTrue(screen.tabFragments[1]!!.showBadge)
        assertTrue(screen.tabFragments[3]!!.showBadge)
        // Opening the likes page shows 阿波's favor and clears its badge; the comments page does the
        // same for 卡尔's comment.
        assertEquals("阿波", text(row(page(screen, 0, 1), 0), R.id.item_favor_name))
        assertTrue(!screen.tabFragments[0]!!.showBadge)
        assertEquals("好厉害", text(row(page(screen, 1, 1), 0), R.id.item_comment_trend))
        assertTrue(!screen.tabFragments[1]!!.showBadge)
        // Page 2 holds a ConversationListFragment, which has no content_recycler_view, so page()
        // cannot be used; the wait checks the fragment's type instead.
        screen.findViewById<ViewPager2>(R.id.activity_mine_pager).currentItem = 2
        waitFor("private chats", 20) { screen.supportFragmentManager.findFragmentByTag("f2") is ConversationListFragment }
        // Page 3 lists 阿丹's mention, and opening it clears the @ badge.
        assertEquals("阿丹", text(row(page(screen, 3, 1), 0), R.id.item_at_name))
        assertTrue(!screen.tabFragments[3]!!.showBadge)
    }

    /** Another user's page; header, teams, follow and unfollow, chat, trends and a label jump. */
    @Test
    fun userPageShowsHeaderTeamsTrendsAndFollowToggle() {
        // 阿波's page: a header row plus his single seeded trend, two rows in all.
        val bob = others["阿波"]!!
        val screen: MyPageActivity = open { MyPageActivity.start(it, bob) }
        val list = screen.findViewById<RecyclerView>(R.id.my_page_recycler_view)
        waitFor("user and trend", 20) { list.adapter!!.itemCount == 2 }
        // The QR icon is hidden on another user's page; ownPageOffersCardAndEditor taps it on my
        // own.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.my_page_qr_ic).visibility)
        val header = row(list, 0)
        assertEquals("阿波", text(header, R.id.item_my_page_name))
        assertEquals("简介：爱飞盘", text(header, R.id.item_my_page_intro))
        assertEquals("广东-深圳", text(header, R.id.tv_local))
        val teams = header.findViewById<RecyclerView>(R.id.item_my_page_teams)
        // The header's nested list shows 阿波's one team, 阿波飞盘队.
        waitFor("teams", 20) { teams.adapter!!.itemCount == 1 }
        row(teams, 0).performClick()
        nextStarted(screen)!!.let {
            assertEquals(TeamPageActivity::class.java.name, it.component!!.className)
            // The default is true, so this passes only when the intent carries false explicitly.
            assertEquals(false, it.getBooleanExtra("team_in_charge", true))
        }

        assertEquals("取消关注", text(row(list, 0), R.id.item_my_page_edit_follow))
        row(list, 0).findViewById<View>(R.id.item_my_page_edit_follow).performClick()
        waitFor("unfollowed", 20) { text(row(list, 0), R.id.item_my_page_edit_follow) == "关注" }
        assertTrue(runBlocking { !ApiClient.userApi.getUserDetail(bob, me).data.isFollowed })
        row(list, 0).findViewById<View>(R.id.item_my_page_edit_follow).performClick()
        waitFor("followed", 20) { text(row(list, 0), R.id.item_my_page_edit_follow) == "取消关注" }

        // The chat button starts an intent addressed by URI, not by class: targetId in its data
        // must be 阿波's id, and the package manager resolves it to ConversationActivity.
        row(list, 0).findViewById<View>(R.id.item_my_page_edit_contect).performClick()
        nextStarted(screen)!!.let {
            assertEquals("$bob", it.data!!.getQueryParameter("targetId"))
            assertEquals(ConversationActivity::class.java.name, screen.packageManager.resolveActivity(it, 0)!!.activityInfo.name)
        }
        // Row 1 is 阿波's trend; tapping its label opens MainActivity with the trend's label "日常" as
        // an extra.
        val trend = row(list, 1)
        assertEquals("周末一起飞盘", text(trend, R.id.item_trend_text))
        trend.findViewById<View>(R.id.item_trend_label).performClick()
        nextStarted(screen)!!.let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            assertEquals("日常", it.getStringExtra("label"))
        }
    }

    /** On my own page the card and the profile editor are offered instead of follow and chat. */
    @Test
    fun ownPageOffersCardAndEditor() {
        // On my own page the follow and chat buttons are hidden; editing and the card are offered
        // instead.
        val screen: MyPageActivity = open { MyPageActivity.start(it, me) }
        val list = screen.findViewById<RecyclerView>(R.id.my_page_recycler_view)
        // At least the header; the number of my trends is not asserted.
        waitFor("user", 20) { list.adapter!!.itemCount >= 1 }
        val header = row(list, 0)
        assertEquals(View.GONE, header.findViewById<View>(R.id.item_my_page_edit_contact_layout).visibility)
        header.findViewById<View>(R.id.item_my_page_edit).performClick()
        assertEquals(EditPersonalInfoActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        screen.findViewById<View>(R.id.my_page_qr_ic).performClick()
        assertEquals(MyCardActivity::class.java.name, nextStarted(screen)!!.component!!.className)
    }

    /** Recommended users, a page of 10 and then the rest on load more (retried after a failure); follow and unfollow. */
    @Test
    fun userListPagesRecommendedUsersAndFollows() {
        // Mode 1 is the recommended users list, titled "推荐关注".
        val screen: UserListActivity = open { UserListActivity.start(it, 1) }
        val list = screen.findViewById<RecyclerView>(R.id.user_list_recycler)
        assertEquals("推荐关注", (screen.findViewById<TextView>(R.id.user_list_title)).text)
        // The first page holds 10 users.
        waitFor("first page", 20) { screen.adapter.data.size == 10 }
        // a failed page (here an expired token, which logs out) is loaded again by the retry
        ApiClient.instance.authToken = "expired"
        screen.adapter.loadMoreModule.loadMoreToLoading()
        waitFor("failed page", 20) { screen.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // Lets the work that follows the failure land before logging in again, so it cannot undo
        // the new login.
        settle()
        TestApp.logIn(ME)
        // The retry with a valid token loads the remaining user, 11 in all; a third load then
        // finds no more and reports End.
        screen.adapter.loadMoreModule.loadMoreToLoading()
        waitFor("second page", 20) { screen.adapter.data.size == 11 }
        screen.adapter.loadMoreModule.loadMoreToLoading()
        waitFor("no more pages", 20) { screen.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // a row counts the user's fans: 阿丹 has one and follows nobody
        assertEquals("盘龄2年 粉丝数1", text(row(list, rowOf(list, R.id.item_user_list_name, "阿丹")), R.id.item_user_list_distance))
        // The row is found by index in the adapter data rather than through rowOf, so no row has
        // to be laid out to find it.
        val stranger = screen.adapter.data.indexOfFirst { (it as UserBean).userName == "路人1" }
        // Follow then unfollow 路人1, ending in the seeded state.
        row(list, stranger).findViewById<View>(R.id.item_user_list_follow).performClick()
        waitFor("follow", 20) { text(row(list, stranger), R.id.item_user_list_follow) == "已关注" }
        row(list, stranger).findViewById<View>(R.id.item_user_list_follow).performClick()
        waitFor("unfollow", 20) { text(row(list, stranger), R.id.item_user_list_follow) == "关注" }
    }

    /** Add friends shows recommended and nearby users (nearest first, also in its "more" list), follows from a row and opens the other screens. */
    @Test
    fun addFriendListsRecommendedAndNearbyUsers() {
        // The explicit intent makes the recorded start carry AddFriendActivity as its component.
        val screen: AddFriendActivity = open { it.startActivity(Intent(it, AddFriendActivity::class.java)) }
        val hot = screen.findViewById<RecyclerView>(R.id.add_friend_hot)
        val local = screen.findViewById<RecyclerView>(R.id.add_friend_local)
        // Both the recommended and the nearby lists hold 10 rows.
        waitFor("both lists", 20) { hot.adapter!!.itemCount == 10 && local.adapter!!.itemCount == 10 }
        assertTrue(text(row(hot, 0), R.id.item_add_friend_info).startsWith("粉丝数"))
        // 阿波 is at my exact point, so he comes first with distance 0.
        assertEquals("阿波", text(row(local, 0), R.id.item_add_friend_name))
        assertEquals("距离你 0m", text(row(local, 0), R.id.item_add_friend_info))
        val carl = rowOf(local, R.id.item_add_friend_name, "卡尔")
        row(local, carl).findViewById<View>(R.id.item_add_friend_follow_button).performClick()
        waitFor("followed", 20) { text(row(local, carl), R.id.item_add_friend_follow_button) == "已关注" }
        row(local, carl).findViewById<View>(R.id.item_add_friend_follow_button).performClick()
        waitFor("unfollowed", 20) { text(row(local, carl), R.id.item_add_friend_follow_button) == "关注" }
        assertTrue(runBlocking { !ApiClient.userApi.getUserDetail(others["卡尔"]!!, me).data.isFollowed })

        // The avatar opens the user's page with "user_id" as a Long extra.
        row(local, 0).findViewById<View>(R.id.item_add_friend_avatar).performClick()
        assertEquals(others["阿波"], nextStarted(screen)!!.getLongExtra("user_id", 0))
        // Each button must start its matching screen; nextStarted pops each intent in turn.
        for ((id, target) in listOf(R.id.add_friend_add_button to QRScanActivity::class.java, R.id.add_friend_search to SearchActivity::class.java,
                R.id.add_friend_wechat to MyCardActivity::class.java, R.id.add_friend_hot_more to UserListActivity::class.java)) {
            screen.findViewById<View>(id).performClick()
            assertEquals(target.name, nextStarted(screen)!!.component!!.className)
        }
        // "more" nearby: the user list in its nearby mode, whose rows open the user's page
        screen.findViewById<View>(R.id.add_friend_local_more).performClick()
        // "More" nearby opens UserListActivity in its nearby mode, titled "附近的人".
        val nearby: UserListActivity = started(screen)
        assertEquals("附近的人", nearby.findViewById<TextView>(R.id.user_list_title).text)
        val list = nearby.findViewById<RecyclerView>(R.id.user_list_recycler)
        waitFor("nearby users", 20) { nearby.adapter.data.size == 10 }
        // Every row carries a distance, and the list must already be in ascending order.
        val distances = nearby.adapter.data.map { (it as UserBean).distance!! }
        assertEquals(distances.sorted(), distances)
        row(list, 0).findViewById<View>(R.id.item_user_list_name).performClick()
        // Tapping the first row's name opens the page of that row's user.
        assertEquals((nearby.adapter.data[0] as UserBean).userId, nextStarted(nearby)!!.getLongExtra("user_id", 0))
    }

    /** A search lists the users and teams found; a user I follow shows so, unfollow and follow again, open their page. */
    @Test
    fun searchFindsUsersAndTeamsAndFollows() {
        // The search runs on the editor's search action, not on typing.
        val screen: SearchActivity = open { it.startActivity(Intent(it, SearchActivity::class.java)) }
        val list = screen.findViewById<RecyclerView>(R.id.search_content)
        // My own row has no follow button, and still shows my avatar.
        screen.findViewById<EditText>(R.id.search_input).apply { setText("小明") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // "小明" matches only me: a title row plus my row.
        waitFor("my row", 20) { list.adapter!!.itemCount == 2 }
        assertTrue(row(list, 1).findViewById<ImageView>(R.id.item_search_avatar).drawable != null)
        // "阿" matches users 阿波 and 阿丹 and the team 阿波飞盘队: rows are 0 "用户", 1 阿波, 2 阿丹, 3 "队伍", 4
        // the team, five in all.
        screen.findViewById<EditText>(R.id.search_input).apply { setText("阿") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results", 20) { list.adapter!!.itemCount == 5 }
        assertEquals("用户", text(row(list, 0), R.id.item_title_title))
        assertEquals("队伍", text(row(list, 3), R.id.item_title_title))
        assertEquals("阿波飞盘队", text(row(list, 4), R.id.item_team_name))
        // Index 2 follows from that row layout.
        val dan = 2
        assertEquals("阿丹", text(row(list, dan), R.id.item_horizontal_name))
        assertEquals("已关注", text(row(list, dan), R.id.item_follow_button))
        // Unfollow 阿丹, checked on the server, then follow again to restore the seed.
        row(list, dan).findViewById<View>(R.id.item_follow_button).performClick()
        waitFor("unfollowed", 20) { text(row(list, dan), R.id.item_follow_button) == "关注" }
        assertTrue(runBlocking { !ApiClient.userApi.getUserDetail(others["阿丹"]!!, me).data.isFollowed })
        row(list, dan).findViewById<View>(R.id.item_follow_button).performClick()
        waitFor("followed", 20) { text(row(list, dan), R.id.item_follow_button) == "已关注" }
        // The avatar opens 阿丹's page with the user's id as the "user_id" extra.
        row(list, dan).findViewById<View>(R.id.item_search_avatar).performClick()
        assertEquals(others["阿丹"], nextStarted(screen)!!.getLongExtra("user_id", 0))
    }

    /** Picking friends to mention in a new trend; a tap picks one, select-all picks every friend, and the picks return. */
    @Test
    fun userSelectReturnsThePickedFriendsToTheTrend() {
        // The trend editor whose mention picker is opened twice below.
        val post = Robolectric.buildActivity(PostTrendActivity::class.java).setup().get()
        // Opens the picker, applies [choose], then hands the picker's result back to the trend
        // editor by hand, since the two activities are built apart and no result is delivered
        // between them.
        fun pick(choose: (UserSelectActivity, RecyclerView) -> Unit) {
            post.findViewById<View>(R.id.ll_remind_watch).performClick()
            // peek leaves the intent queued for started() to pop; the request it returns carries
            // the request code that receiveResult needs.
            val request = shadowOf(post).peekNextStartedActivityForResult().intent
            val select: UserSelectActivity = started(post)
            val list = select.findViewById<RecyclerView>(R.id.activity_user_select_content)
            // The picker lists four rows; row 0 is the letter row "A" and row 1 is 阿波.
            waitFor("friends", 20) { list.adapter!!.itemCount == 4 }
            choose(select, list)
            // The search button must open SearchActivity; popping that intent here keeps the queue
            // in order.
            select.findViewById<View>(R.id.user_select_search).performClick()
            assertEquals(SearchActivity::class.java.name, nextStarted(select)!!.component!!.className)
            select.findViewById<View>(R.id.activity_user_select_finish).performClick()
            assertTrue(select.isFinishing)
            shadowOf(post).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        }
        // A tap on row 1 picks 阿波 alone.
        pick { _, list ->
            assertEquals("A", text(row(list, 0), R.id.item_user_select_letter))
            assertEquals("阿波", text(row(list, 1), R.id.item_user_select_name))
            row(list, 1).performClick()
        }
        assertEquals(listOf(others["阿波"]), post.selectedUserIds)
        // The second picker opens with 阿波 still checked; select-all then adds every friend, so the
        // result is 阿波 and Eve, compared as a set.
        pick { select, list ->
            assertTrue(row(list, 1).findViewById<CheckBox>(R.id.item_user_select_cb).isChecked)
            select.findViewById<CheckBox>(R.id.activity_user_select_all).isChecked = true
        }
        assertEquals(setOf(others["阿波"], others["Eve"]), post.selectedUserIds.toSet())
    }
}
