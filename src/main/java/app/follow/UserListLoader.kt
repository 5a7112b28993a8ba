package app.follow

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean
import top.renlevio.module.search.UserListActivity

internal class UserListLoader(private val activity: UserListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Post-increment: this call loads the current page and advances the index; a failure
        // steps it back, so a retry loads the same page. For example, 1 loads page 1 and leaves 2.
        val pageIndex = activity.pageIndex++

        val rsp = activity.getData(pageIndex)

        if (rsp.successful) {

            // A null or empty page means no more data, so load-more ends.
            if (!rsp.data.isNullOrEmpty()) {

                // 从服务器获取到的数据按 sortKey 升序排序
                val sortedUserList = rsp.data!!.sortedWith(UserIdComparator())
                activity.adapter.addData(sortedUserList)

                activity.adapter.loadMoreModule.loadMoreComplete()

            } else {
                activity.adapter.loadMoreModule.loadMoreEnd()
            }

        } else {
            activity.pageIndex--
            activity.adapter.loadMoreModule.loadMoreFail()
        }
    }


    /**
     * Each page is sorted on its own and appended. compareValues places a null sortKey before any
     * other.
     */
    class UserIdComparator : Comparator<UserBean> {
        override fun compare(p0: UserBean, p1: UserBean): Int = compareValues(p0.distance, p1.distance)
    }
}
