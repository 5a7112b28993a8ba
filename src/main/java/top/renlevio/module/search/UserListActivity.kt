/*
 * Shows a list of users in one of two modes read from the launch intent: mode 0 lists nearby users
 * and mode 1 lists recommended follows. The mode picks the title, the adapter flag and, in
 * getData, which repository call supplies each page. onCreate wires the toolbar, scan button and
 * search area to click listeners, attaches the adapter to the recycler, registers a load-more
 * listener for mode 1 only, and starts a loader in the lifecycle scope. The adapter and mode are
 * lazy, so both resolve on first use in onCreate, after the intent is available.
 */
package top.renlevio.module.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.api.NetRsp
import app.repo.coroutine.UserRepo
import app.follow.UserInfoAdapter
import app.follow.UserListLoadListener
import app.follow.UserListLoader
import top.renlevio.R
import top.renlevio.model.bean.UserBean
import unnamed.UserListClickListener

class UserListActivity : BaseActivity() {

    /**
     * Keyed by mode; any other mode value finds no entry, so the title text is set to null.
     */
    private val modeTitles = mapOf(
        0 to "附近的人",
        1 to "推荐关注"
    )

    /**
     * Falls back to mode 0 when the intent has no "mode" extra, for example when started without
     * the start helper.
     */
    val mode: Int by lazy { intent.getIntExtra("mode", defaultMode) }

    val adapter: UserInfoAdapter by lazy {
        // The constructor flag is true only for the recommended-follows mode.
        UserInfoAdapter(mode == 1).apply {
            loadMoreModule.apply {
                isEnableLoadMore = true
                isAutoLoadMore = true
                // Load more only fires once the list already fills the screen, so a short first
                // page does not trigger a second request at once.
                isEnableLoadMoreIfNotFullPage = false
            }
        }
    }

    var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_list)

        val title = findViewById<TextView>(R.id.user_list_title)
        title.text = modeTitles[mode]

        // navigation
        val toolbar = findViewById<Toolbar>(R.id.user_list_toolbar)
        toolbar.setNavigationOnClickListener(UserListClickListener(0, this))

        val button = findViewById<Button>(R.id.user_list_scan_button)
        button.setOnClickListener(UserListClickListener(1, this))

        val searchView = findViewById<LinearLayout>(R.id.user_list_search)
        searchView.setOnClickListener(UserListClickListener(2, this))

        val recyclerView = findViewById<RecyclerView>(R.id.user_list_recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // item divider, vertical orientation
        val divider = DividerItemDecoration(this, 1).apply {
            setDrawable(getDrawable(R.drawable.idol_divider_line) ?: getDrawable(0)!!)
        }
        recyclerView.addItemDecoration(divider)

        // Only this mode gets a load-more listener, even though the adapter enables load more for
        // both modes.
        if (mode == 1) { // 推荐关注 设置自动加载更多
            adapter.loadMoreModule.apply {
                setOnLoadMoreListener(UserListLoadListener(this@UserListActivity))
                isEnableLoadMore = true
            }
        }

        val loader = UserListLoader(this)
        // The loader runs once the activity reaches the created state and is cancelled with the
        // lifecycle scope.
        lifecycleScope.launchWhenCreated(loader)
    }

    suspend fun getData(page: Int): NetRsp<List<UserBean>> {
        val userId = UserRepo.getUserId()
        // Any mode other than 0 takes the recommended-users call, even though only modes 0 and 1
        // have titles.
        return if (mode == 0) UserRepo.getNearUsers(userId, page)
        else UserRepo.getRecommendUsers(userId, page)
    }

    companion object {
        private const val defaultMode = 0

        @JvmStatic
        fun start(context: Context, mode: Int) {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra("mode", mode)
            context.startActivity(intent)
        }
    }

}
