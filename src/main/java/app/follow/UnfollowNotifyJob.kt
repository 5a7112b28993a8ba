/*
 * Rebinds the adapter row whose data entry equals the listener's user.
 */
package app.follow

/**
 * 通知适配器刷新该用户对应的 item
 */
class UnfollowNotifyJob(private val listener: FollowClickListener) {

    fun run() {
        listener.adapter.apply {
            notifyItemChanged(data.indexOf(listener.user))
        }
    }

}
