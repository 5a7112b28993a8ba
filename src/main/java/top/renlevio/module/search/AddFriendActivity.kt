/*
 * Builds the add-friend screen. Seven views each get an AddFriendClickListener with a different
 * index from 0 to 6, which selects the action for that tap. Two horizontal lists are bound to
 * recommendAdapter and nearAdapter, and two coroutines fill them. The adapters are public fields,
 * and the listeners and the refresh jobs are each handed this activity.
 */
package top.renlevio.module.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.follow.RefreshNearJob
import app.follow.RefreshRecommendJob
import app.follow.UserAdapter
import top.renlevio.R
import unnamed.AddFriendClickListener

/**
 * Add friends: recommended users (with their fans) and nearby users (with their distance), each
 * with a "more" link to UserListActivity, plus scan, search and my card.
 */
class AddFriendActivity : BaseActivity() {

    /**
     * Backs the recommended (hot) list, and nearAdapter backs the nearby (local) list; the only
     * difference in how the two are built is this boolean.
     */
    val recommendAdapter = UserAdapter(true)

    val nearAdapter = UserAdapter(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_friend)
        // Index 0 is the toolbar's navigation, 1 the add button, 2 and 3 the nearby and
        // recommended "more" links, 4 search, 5 WeChat and 6 QQ.
        findViewById<Toolbar>(R.id.add_friend_toolbar).setNavigationOnClickListener(AddFriendClickListener(0, this))
        findViewById<View>(R.id.add_friend_add_button).setOnClickListener(AddFriendClickListener(1, this))
        findViewById<View>(R.id.add_friend_local_more).setOnClickListener(AddFriendClickListener(2, this))
        findViewById<View>(R.id.add_friend_hot_more).setOnClickListener(AddFriendClickListener(3, this))
        findViewById<View>(R.id.add_friend_search).setOnClickListener(AddFriendClickListener(4, this))
        findViewById<View>(R.id.add_friend_wechat).setOnClickListener(AddFriendClickListener(5, this))
        findViewById<View>(R.id.add_friend_qq).setOnClickListener(AddFriendClickListener(6, this))
        findViewById<RecyclerView>(R.id.add_friend_hot).apply {
            layoutManager = LinearLayoutManager(this@AddFriendActivity, RecyclerView.HORIZONTAL, false)
            adapter = recommendAdapter
        }
        findViewById<RecyclerView>(R.id.add_friend_local).apply {
            layoutManager = LinearLayoutManager(this@AddFriendActivity, RecyclerView.HORIZONTAL, false)
            adapter = nearAdapter
        }

        // The two jobs run in separate coroutines, so neither list waits for the other. Each
        // starts once the lifecycle reaches CREATED and is cancelled with lifecycleScope when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated { RefreshRecommendJob(this@AddFriendActivity).run() }
        lifecycleScope.launchWhenCreated { RefreshNearJob(this@AddFriendActivity).run() }
    }
}
