/*
 * Builds the user-selection list: load fetches the current user's friends and gives each an
 * initial (an upper-cased Latin letter, the pinyin letter of a Chinese character, or '#') and a
 * selected flag. It then hands the adapter a flat list in which each initial's UserSelectHeader
 * comes before its items. A failed or empty response leaves the adapter unchanged.
 */
package app.userselect

import android.widget.CheckBox
import net.sourceforge.pinyin4j.PinyinHelper
import top.renlevio.R
import app.repo.coroutine.UserFriendListCall
import app.repo.coroutine.UserRepo
import app.util.TextConstants
import app.util.netReq2
import top.renlevio.module.user_select.UserSelectActivity

class UserSelectInitContinuation(private val activity: UserSelectActivity) {

    class InitialComparator : Comparator<UserSelectItem> {
        override fun compare(o1: UserSelectItem, o2: UserSelectItem): Int {
            return compareValues(o1.firstLetter, o2.firstLetter)
        }
    }

    suspend fun load() {
        // 调用接口获取信息
        val response = netReq2(UserFriendListCall(UserRepo.getUserId()))
        if (!response.successful || response.data.isNullOrEmpty()) return
        val list = response.data!!
        val cacheList = list.map {
            var initial = '#'
            it.userName?.run {
                if (this != "") initial = when (this[0]) {
                    in 'a'..'z' -> this[0].uppercaseChar()
                    in 'A'..'Z' -> this[0]
                    else -> try {
                        if (TextConstants.chinesePattern.matches(this[0].toString()))
                            // Takes the first character of the first pinyin reading; any exception
                            // falls back to '#'.
                            PinyinHelper.toHanyuPinyinStringArray(this[0], TextConstants.formatter)[0][0] else '#'
                    } catch (e: Exception) {
                        e.printStackTrace()
                        '#'
                    }
                }
            }
            val all = activity.findViewById<CheckBox>(R.id.activity_user_select_all)
            // A user starts selected if the select-all box is checked or their id is already in
            // checkedUserIds; a null set counts as not selected.
            val selected = (all.isChecked || activity.checkedUserIds.value?.contains(it.userId) == true)
            UserSelectItem(initial, it, selected)
        }.sortedWith(InitialComparator()).groupBy { it.firstLetter }
        // groupBy keeps encounter order, so groups follow the sorted initials, with '#' before
        // 'A', and the stable sort keeps server order within a group.
        val dataList = ArrayList<Any>()
        cacheList.forEach {
            dataList.add(UserSelectHeader(it.key))
            dataList.addAll(it.value)
        }
        activity.adapter.setNewData(dataList)
    }
}
