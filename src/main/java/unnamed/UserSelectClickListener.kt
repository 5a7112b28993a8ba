/*
 * Handles the user selection screen's button clicks by mode: 0 goes back, 1 opens search, and 2
 * returns the checked users' ids. The activity is cast to UserSelectActivity in each of these
 * modes, so any other type throws, and modes outside 0 to 2 do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import app.userselect.UserSelectItem
import top.renlevio.module.search.SearchActivity
import top.renlevio.module.user_select.UserSelectActivity

/**
 * 这个类继承View.OnClickListener接口
 * 应用于用户选择界面里面几个按钮点击事件
 */
class UserSelectClickListener(val mode: Int, val activity: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> (activity as UserSelectActivity).onBackPressed()
            1 -> {
                //跳转到搜索界面
                (activity as UserSelectActivity).run {
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }
            2 -> {
                //点击完成开始把数据传给之前的activity
                (activity as UserSelectActivity).run {
                    // Only UserSelectItem entries that are checked are kept, and their userId
                    // values go into the user_select_list extra as strings.
                    setResult(Activity.RESULT_OK, Intent().also { input ->
                        input.putStringArrayListExtra("user_select_list", ArrayList(
                            adapter.items.filter { (it as? UserSelectItem)?.checked == true }.map { it -> "${(it as UserSelectItem).userInfo.userId}" }
                        ))
                    })
                    finish()
                }
            }
        }
    }
}
