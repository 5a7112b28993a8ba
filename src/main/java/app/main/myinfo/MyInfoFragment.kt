/*
 * Shows a news list in a RecyclerView and refreshes it on swipe, or on start when the static flag
 * asks for it. Updates reach the adapter through observers that hold this fragment.
 */
package app.main.myinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.repo.coroutine.CommentFavorRepo
import app.repo.coroutine.UserRepo
import top.renlevio.R

class MyInfoFragment : BaseFragment(R.layout.fragment_main_my) {
    private val viewModel: MyInfoViewModel by viewModels()

    /**
     * Shared by every instance; whoever sets it gets a refresh at the next onStart, which then
     * clears it.
     */
    companion object {
        @JvmField
        var needsRefresh: Boolean = false
    }

    override fun onStart() {
        super.onStart()
        if (needsRefresh) {
            viewModel.refresh()
            needsRefresh = false
        }
    }

    /**
     * Public so the observers given this fragment can reach the list.
     */
    @JvmField
    val adapter = NewsListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val main_my_recycler_view = view.findViewById<RecyclerView>(R.id.main_my_recycler_view)
        main_my_recycler_view.adapter = adapter
        main_my_recycler_view.layoutManager = LinearLayoutManager(context)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            UserRepo.fetchUserInfo(false)
            // The coroutine is suspended while the lifecycle is below CREATED.
            lifecycleScope.launchWhenCreated {
                CommentFavorRepo.refreshNewFollow()
            }
        }
        // Bound to the view lifecycle, so these observers are removed when the view is destroyed.
        viewModel.newsLiveData.observe(viewLifecycleOwner, NewsRefreshObserver(this))
        CommentFavorRepo
            .hasNewFollowLiveData
            .observe(viewLifecycleOwner, NewsFirstItemObserver(this))
    }

}
