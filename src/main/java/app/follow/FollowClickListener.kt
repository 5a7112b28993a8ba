/*
 * Turns a follow-button click into an unfollow job, launched in the lifecycle scope found from the
 * button's context.
 */
package app.follow

import android.view.View
import android.widget.TextView
import app.util.lifecycleScopeOf
import top.renlevio.model.bean.UserBean

/**
 * 关注按钮的点击监听：点击后取消关注该用户
 */
class FollowClickListener(
    val view: TextView,
    val adapter: UserAdapter,
    val user: UserBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // No job starts when no scope is found.
        view.context.lifecycleScopeOf()?.launchWhenCreated {
            UnfollowJob(this@FollowClickListener).run()
        }
    }
}
