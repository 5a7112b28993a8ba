/*
 * Fetches a trend's detail and fills TrendPageActivity with it: it stores the bean, feeds the
 * trend and its comments to the adapter, makes the author the default reply target and builds a
 * share QR code, then closes the progress indicator on the main dispatcher.
 */
package app.detail.trend

import android.widget.EditText
import app.repo.coroutine.TrendDetailFetch
import app.repo.coroutine.UserRepo
import app.util.ShareUtil
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.TrendBean
import top.renlevio.module.detail_page.trend_page.TrendPageActivity

class InitDataCoroutine(
        private val activity: TrendPageActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = UserRepo.getUserId()
        val trendId = activity.trendId.value
        val response = netReq2(TrendDetailFetch(userId, trendId))
        // A failed response or null data leaves the screen untouched, but the progress indicator
        // still closes below.
        val bean = (if (response.successful) response.data as TrendBean? else null)
        if (bean != null) {
            activity.trendBean = bean
            // The trend goes in first so it sits at adapter index 0, which PostCommentCoroutine
            // reads to bump the comment count.
            activity.trendAdapter.addData(bean)
            activity.trendAdapter.addData(bean.listComment)
            activity.defaultHint = "评论一下吧"

            activity.findViewById<EditText>(R.id.activity_trend_comment_et).hint = activity.defaultHint

            activity.defaultReplyId = bean.author.userId
            activity.defaultReplyName = bean.author.userName ?: ""
            TrendPageActivity.resetCommentInput(activity)

            val content = "trendId:${bean.trend.trendId}"
            activity.shareBitmap = ShareUtil.getQrCode(content, 73)
        }

        withContext(Dispatchers.Main) {
            activity.dismissProgress()
            if (activity.showShare.value) {
                activity.share()
            }
        }
    }
}
