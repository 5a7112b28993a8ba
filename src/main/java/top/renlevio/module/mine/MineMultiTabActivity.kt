/*
 * Builds a tabbed list screen whose content depends on a mode taken from the launching intent.
 * Lazy properties turn the extras into a title, a per-mode actions object and a content adapter
 * built on that object. onCreate then gives one MagicIndicator navigator to the indicator, the
 * ViewPager2 adapter and the page callback, so they share it. In message-center mode it also
 * watches repository LiveData for badges.
 */
package top.renlevio.module.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.repo.coroutine.CommentFavorRepo
import app.repo.coroutine.UserRepo
import app.mine.tabs.BackClickListener
import app.mine.tabs.MineBadgesObserver
import app.mine.tabs.MinePageChangeListener
import app.mine.tabs.MinePagerAdapter
import app.mine.tabs.MineTabBadgeObserver
import app.mine.tabs.MineTabIndicatorAdapter
import app.mine.tabs.TabDataViewModel
import app.activity.load.ListAdapterProvider
import app.activity.load.PageActions
import app.feature.list.tabs.TabActions
import app.feature.list.tabs.TabAdapterProvider
import app.feature.list.filter.FilterActions
import app.feature.list.filter.FilterAdapterProvider
import app.ninegrid.preview.BadgeOverlayView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import top.renlevio.R

class MineMultiTabActivity : BaseActivity() {
    companion object {
        /**
         * Writes the four extras read below. Index defaults to 0 here, but an intent without it
         * falls back to 2.
         */
        fun launch(context: Context, mode: Int, userId: Long, index: Int = 0, extra: String = "") {
            val intent = Intent(context,MineMultiTabActivity::class.java).apply {
                putExtra("mode", mode)
                putExtra("index", index)
                putExtra("user_id", userId)
                putExtra("extra", extra)
            }
            context.startActivity(intent)
        }
    }

    private val dataUri by lazy { intent.data }

    // mode: 0 = activities, 1 = friends, 2 = message center
    val mode by lazy { intent.getIntExtra("mode", 2) }
    /**
     * With no extras at all, the screen opens mode 2 on its third tab, 私信.
     */
    private val index by lazy { intent.getIntExtra("index", 2) }
    private val userId by lazy { intent.getLongExtra("user_id", 0L) }
    private val extra by lazy { intent.getStringExtra("extra") ?: "" }
    /**
     * Mode 0 passes whether extra equals "myCharge". Mode 2 ignores the userId extra and uses the
     * signed-in user's id from UserRepo. Unknown modes get PageActions(false).
     */
    private val modeFragment by lazy {
        when (mode) {
            0 -> PageActions(extra == "myCharge")
            1 -> TabActions(userId)
            2 -> FilterActions(UserRepo.getUserId())
            else -> PageActions(false)
        }
    }
    /**
     * This is a Lazy object, not a delegate, so callers read .value, which builds the provider
     * once. Each branch casts modeFragment to TabDataViewModel.
     */
    @JvmField
    val contentAdapter = lazy {
        when (mode) {
            0 -> ListAdapterProvider(modeFragment as TabDataViewModel, this)
            2 -> FilterAdapterProvider(modeFragment as TabDataViewModel, this)
            1 -> TabAdapterProvider(modeFragment as TabDataViewModel, this)
            else -> ListAdapterProvider(modeFragment as TabDataViewModel, this)
        }
    }
    private val tabTitles by lazy {
        mapOf(
            0 to if (extra != "myCharge") "我的活动" else "我的创建",
            1 to "我的好友",
            2 to "消息中心"
        )
    }
    /**
     * The array sizes set the tab count per mode: 2, 3 and 4.
     */
    @JvmField
    val tabSubTitles = mapOf(
        0 to arrayOf("进行中", "已结束"),
        1 to arrayOf("关注", "粉丝", "互关"),
        2 to arrayOf("点赞", "评论", "私信", "@我")
    )
    @JvmField
    val tabFragments = mutableMapOf<Int, BadgeOverlayView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multitab)
        val title = findViewById<TextView>(R.id.activity_mine_title)
        // An unknown mode has no entry, so the title is set to null and shows empty.
        title.text = tabTitles[mode]
        findViewById<Toolbar>(R.id.mine_multi_tab_toolbar).setNavigationOnClickListener(BackClickListener(this))
        val navigator = CommonNavigator(this)
        val adapter = MineTabIndicatorAdapter(this)
        navigator.adapter = adapter
        findViewById<MagicIndicator>(R.id.activity_mine_tab).navigator = navigator
        val viewPager = findViewById<ViewPager2>(R.id.activity_mine_pager)
        viewPager.adapter = MinePagerAdapter(this, this, navigator)
        viewPager.registerOnPageChangeCallback(MinePageChangeListener(this, navigator))

        // only jump to the requested tab if this mode has that many tabs
        if (index < tabSubTitles[mode]?.size ?: 0) {
            // For example, mode 1 with index 3 fails the check, so the pager stays on page 0.
            // Passing false skips the scroll animation.
            findViewById<ViewPager2>(R.id.activity_mine_pager).setCurrentItem(index, false)
        }

        if (mode == 2) {
            // Both observers use this activity as lifecycle owner.
            CommentFavorRepo.unreadCountLiveData.observe(this, MineTabBadgeObserver(this))
            CommentFavorRepo.newFollowListLiveData.observe(this, MineBadgesObserver(this))
        }
    }
}
