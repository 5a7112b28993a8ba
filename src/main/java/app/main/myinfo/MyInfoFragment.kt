package app.main.myinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.repo.coroutine.CommentFavorRepo
import app.repo.coroutine.UserRepo
import kotlinx.android.synthetic.main.fragment_main_my.*
import top.renlevio.R

class MyInfoFragment : BaseFragment(R.layout.fragment_main_my) {
    private val viewModel: MyInfoViewModel by viewModels()

    /**
     * Shared by every instance of this fragment; it is cleared after one refresh, so one request
     * causes one refresh.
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
     * Created with the fragment rather than the view, so the same adapter is attached again when
     * the view is rebuilt.
     */
    private val adapter = NewsListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        main_my_recycler_view.adapter = adapter
        main_my_recycler_view.layoutManager = LinearLayoutManager(context)
        swipe_refresh.setOnRefreshListener {
            UserRepo.fetchUserInfo(false)
            lifecycleScope.e {
                CommentFavorRepo.refreshNewFollow()
            }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // rebuilt view does not add duplicates.
        viewModel.newsLiveData.observe(viewLifecycleOwner, NewsRefreshObserver(this))
        CommentFavorRepo
            .hasNewFollowLiveData
            .observe(viewLifecycleOwner, NewsFirstItemObserver(this))
    }

}
