package app.home.feed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.NetRsp
import app.home.pager.DataWrapper
import app.home.pager.LoadOp
import app.home.pager.PageController
import app.model.ItemTypeBean
import app.model.ItemVerticalUserBean
import app.model.LocationChooseItemBean
import app.model.TitleBean
import app.repo.coroutine.NearCityCoroutine
import app.repo.coroutine.NearCityTrendFetch
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import top.renlevio.R
import top.renlevio.model.bean.UserBean

/**
 * nearLoadIndex counts requests launched, less those that failed, and curIndex counts non-empty
 * pages delivered, so curIndex stays 0 until a page with data arrives.
 */
class NearUserPager(val viewModel: NearbyViewModel) : PageController {
    /**
     * Passed to NearCityTrendFetch as the third argument, next to a fixed count of 10; load sets
     * it back to 0.
     */
    private var nearLoadIndex = 0

    private var curIndex = 0

    override fun isEnabled(): Boolean = true

    /**
     * Zeroes both counters before calling reset, so the next result is built as a first page: it
     * starts with the location chooser and replaces the list.
     */
    override fun load() {
        nearLoadIndex = 0
        curIndex = nearLoadIndex
        reset()
    }

    override fun reset() {
        Log.i("HomeViewModel", "loadMore: initNear loadIdx: $nearLoadIndex curIdx: $curIndex")
        // The coroutine issues the trend request and, on a first page, the nearby request, then
        // publishes exactly one DataWrapper to slot 2 of the view model.
        viewModel.viewModelScope.launch {
            var netRsp2: NetRsp<List<UserBean>>? = null

            // When no user info is loaded, the requests go out with user id 0.
            val userId = UserRepo.userInfoLive.value?.userId ?: 0
            val deferred1 = async {
                netReq2(
                    NearCityTrendFetch(
                        userId,
                        viewModel.city,
                        nearLoadIndex,
                        10
                    )
                )
            }
            // Nearby users are only fetched for the first page
            if (curIndex == 0) {
                val deferred2 = async {
                    netReq2(
                        NearCityCoroutine(
                            viewModel.city,
                            userId,
                            viewModel.longitude,
                            viewModel.latitude
                        )
                    )
                }
                // Both requests were started before either await, so waiting on this one first
                // does not delay the trend request.
                netRsp2 = deferred2.await()
            }

            val netRsp1 = deferred1.await()
            // There are four outcomes. If the trend data is non-empty, the page uses RESET on the
            // first page and APPEND after that. If the first page succeeds but has no trends, only
            // the header items are sent. A later page that succeeds but is empty gives COMPLICATE
            // with an empty list. A failure gives FAIL. For example, a first page with 10 trends
            // and 5 nearby users gives 1 location item, 1 title, 1 vertical user row and 10
            // trends, which is 13 items, with RESET.
            viewModel.getSlot(2)?.setValue(
                if (netRsp1.successful
                    && netRsp1.data?.isNotEmpty() == true
                ) {
                    DataWrapper(if (curIndex == 0) {
                        ArrayList<ItemTypeBean>().apply {
                            add(LocationChooseItemBean(viewModel.province, viewModel.city))
                            // The title and the user row are added only when the nearby request
                            // succeeded with data. Otherwise the trends follow the location
                            // chooser directly.
                            netRsp2?.takeIf { it.successful && it.data?.isNotEmpty() == true }
                                ?.also {
                                    add(TitleBean("附近的人", "发现更多", R.drawable.ic_right_arrow) {
                                        viewModel.refreshSignal.setValue(true)
                                    })
                                    // Nearby users are shown in ascending order of distance.
                                    add(ItemVerticalUserBean(
                                        it.data
                                            ?.sortedWith(NearUserComparator())!!))
                                }
                            addAll(netRsp1?.data
                                ?: emptyList())
                        }
                    } else {
                        // Pages after the first carry only the trend items, with no header.
                        netRsp1.data
                    } as List<ItemTypeBean>,
                        if (curIndex != 0) LoadOp.APPEND else LoadOp.RESET).also { curIndex++ }
                } else if (netRsp1.successful && curIndex == 0) {
                    DataWrapper(ArrayList<ItemTypeBean>().apply {
                        add(LocationChooseItemBean(viewModel.province, viewModel.city))
                        netRsp2?.takeIf { it.successful && it.data?.isNotEmpty() == true }
                            ?.also {
                                add(TitleBean("附近的人", "发现更多", R.drawable.ic_right_arrow) {
                                    viewModel.refreshSignal.setValue(true)
                                })
                                // In this branch the nearby users keep the order in which they
                                // arrived.
                                add(ItemVerticalUserBean(it.data!!))
                            }
                    }, LoadOp.RESET)
                } else if (netRsp1.successful) {
                    // curIndex is not increased, so a later call still counts as a follow-up page.
                    DataWrapper(ArrayList(), LoadOp.COMPLICATE)
                } else {
                    // Steps back the increment made at launch, so the next call requests the same
                    // index again.
                    nearLoadIndex--
                    DataWrapper(ArrayList(), LoadOp.FAIL)
                }
            )
        }
        // Advances as soon as the request is launched, not when it completes, so the next call
        // asks for the following page; a failed load steps it back.
        ++nearLoadIndex
    }

    /**
     * Compares users with compareValues on their distance field, which gives the natural ascending
     * order of that value.
     */
    class NearUserComparator : Comparator<UserBean> {
        override fun compare(o1: UserBean, o2: UserBean): Int {
            return compareValues(o1.distance, o2.distance)
        }
    }
}
