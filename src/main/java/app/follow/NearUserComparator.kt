/*
 * Orders users by distance, nearest first, for sorting the nearby list.
 */
package app.follow

import top.renlevio.model.bean.UserBean

/**
 * 用户按距离比较（从小到大）
 */
class NearUserComparator : Comparator<UserBean> {

    override fun compare(o1: UserBean, o2: UserBean): Int {
        return compareValues(o1.distance, o2.distance)
    }
}
