/*
 * Posts the comment typed on TrendPageActivity as a reply to replyId. After a successful request
 * it shows a toast, appends a locally built comment to the adapter, raises the count on the trend
 * item at index 0, clears the input, hides the keyboard and logs an analytics event; otherwise it
 * shows a failure toast. The post button is made clickable again on every path.
 */
package app.detail.trend

import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import app.repo.coroutine.AddCommentFetch
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import app.util.netReq
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import top.renlevio.R
import top.renlevio.base.UFlyApplication
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.bean.TrendComment
import top.renlevio.module.detail_page.trend_page.TrendPageActivity

class PostCommentCoroutine(
        private val activity: TrendPageActivity,
        private val replyId: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //发送评论
        val content = activity.findViewById<EditText>(R.id.activity_trend_comment_et).text.toString()
        // An empty comment returns before any request is sent, with the post button clickable again.
        if (content.isEmpty()) {
            activity.findViewById<AppCompatButton>(R.id.activity_trend_comment_post).isClickable = true
            return
        }

        val fromId = UserRepo.getUserId()
        val trendId = activity.trendId.value
        val response = netReq(AddCommentFetch(fromId, trendId, replyId, content))
        // The button is re-enabled as soon as the request returns, before its result is checked,
        // so both outcomes leave it usable.
        activity.findViewById<AppCompatButton>(R.id.activity_trend_comment_post).isClickable = true

        // Success needs both a successful response and data equal to true; a null or false payload
        // counts as failure.
        if (response.successful && response.data == true) {
            // 在主线程上显示提示
            val successToast = ToastAction("评论成功")
            // Toasts run directly when already on the main thread; otherwise they are posted to
            // MainHandler.handler.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                successToast()
            } else {
                MainHandler.handler.post { successToast() }
            }
            // The comment is built locally with the current time, so it shows without reloading
            // the trend.
            val comment = TrendComment(UserRepo.getNickname(), activity.replyName,
                    UserRepo.getUserId(), replyId, UserRepo.getToken(), content,
                    System.currentTimeMillis())
            activity.trendAdapter.addData(comment)

            ((activity.trendAdapter.data[0] as? TrendBean)?.trend)?.let {
                it.commentNum++
                activity.trendAdapter.notifyItemChanged(0)
            }

            TrendPageActivity.resetCommentInput(activity)

            // 隐藏键盘
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.findViewById<EditText>(R.id.activity_trend_comment_et).windowToken, 0)

            val args = Collections.singletonMap<String, Any>("times", 1)
            MobclickAgent.onEventObject(UFlyApplication.instance, "ufly_comment", args)
        } else {
            val failureToast = ToastAction("评论失败")
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                failureToast()
            } else {
                MainHandler.handler.post { failureToast() }
            }
        }
    }
}
