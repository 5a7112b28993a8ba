/*
 * Publishes a new trend. It first uploads the compressed media on the IO dispatcher, under names
 * built from the user id, the post time and the index. It then builds a TrendDetailBean from the
 * input text, the last location, the selected label and the tagged users, and sends it through
 * netReq2. On success it refreshes user info, opens the new trend's page and finishes the
 * activity. On either failure it hides the progress, shows a toast and logs an analytics event,
 * and a failed upload returns before any request is made.
 */
package app.post.trend.ui

import android.os.Looper
import android.widget.EditText
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.activity.adapter.LabelFilterProvider
import app.util.ToastAction
import app.repo.coroutine.CreateTrendCoroutine
import app.repo.coroutine.UserRepo
import app.util.LocationUtil
import app.util.MainHandler
import app.util.UploadImagesTask
import app.util.netReq2
import top.renlevio.base.UFlyApplication
import top.renlevio.R
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.module.detail_page.trend_page.TrendPageActivity
import top.renlevio.module.post_page.post_trend.PostTrendActivity

internal class PostTrendCoroutine(private val activity: PostTrendActivity, private val userId: Long, private val postTime: Long) : suspend (CoroutineScope) -> Unit {
    lateinit var scope: CoroutineScope

    override suspend fun invoke(scope: CoroutineScope) {
        val compressPaths = activity.mediaList.map { it.compressPath }
        // Names depend only on position, so for userId 7 and postTime 1000 the second file becomes
        // trend_7_1000_1. The same names are reused below as the stored paths.
        val uploadNames = compressPaths.mapIndexed { index, _ -> "trend_${userId}_${postTime}_${index}" }
        val isMultiple = compressPaths.size > 1
        val uploadResult = withContext(Dispatchers.IO) {
            UploadImagesTask(uploadNames, compressPaths, isMultiple).invoke()
        }
        // A failed upload stops here and tags the analytics event with the upload-failure key, not
        // the request-failure key used further down.
        if (!uploadResult) {
            activity.dismissProgress()
            showToast("upload fail")
            MobclickAgent.onEventObject(
                UFlyApplication.instance,
                "ufly_post_trend_post_fail",
                mapOf("times" to 1, "post_trend_fail_upload_img" to 1)
            )
            return
        }
        val ossPaths = uploadNames.map { "AliOss:$it" }
        var thumbList: List<String> = ossPaths
        // Paths get a _thumb suffix only when there are several images; a single image serves as
        // its own thumbnail.
        if (thumbList.size > 1) {
            thumbList = thumbList.map { "${it}_thumb" }
        }
        // Tagged user ids are joined with a backtick after each one, so ids 3 and 5 give 3`5` and
        // no ids give an empty string. A missing location gives a null city and street and 0.0
        // coordinates.
        val trendDetailBean = TrendDetailBean(0,
            userId,
            LocationUtil.lastLocation?.city,
            LocationUtil.lastLocation?.street,
            activity.findViewById<EditText>(R.id.post_trend_input_text).text.toString(),
            postTime,
            null,
            null,
            0,
            0,
            0,
            if (activity.labelAdapter.selectedIndex < 0) {
                // A negative selectedIndex means no label was chosen, so the label stays null.
                null
            } else {
                LabelFilterProvider.loadLabelNames()[activity.labelAdapter.selectedIndex]
            },
            activity.selectedUserIds.fold<Long, String>("") { acc, l ->
                "$acc$l`"
            },
            LocationUtil.lastLocation?.longitude ?: 0.0,
            LocationUtil.lastLocation?.latitude ?: 0.0)
        // Each path is followed by a tilde, trailing one included, so two images give
        // AliOss:a_thumb~AliOss:b_thumb~.
        trendDetailBean.thumbImgListStr = thumbList.joinToString(separator = "", transform = { "$it~" })
        trendDetailBean.imgListStr = ossPaths.joinToString(separator = "", transform = { "$it~" })
        val netReq = netReq2(CreateTrendCoroutine(trendDetailBean))
        // The response data is cast to TrendBean to read the new trend id for the page opened
        // next.
        if (netReq.successful && netReq.data != null) {
            showToast("success")
            MobclickAgent.onEventObject(UFlyApplication.instance, "ufly_post_trend_post_success", mapOf("times" to 1))
            UserRepo.fetchUserInfo(false)
            TrendPageActivity.start(activity, (netReq.data as TrendBean).trend.trendId, true)
            activity.finish()
        } else {
            activity.dismissProgress()
            showToast("fail")
            MobclickAgent.onEventObject(
                UFlyApplication.instance,
                "ufly_post_trend_post_fail",
                mapOf("times" to 1, "post_trend_fail_POST" to 1)
            )
        }
    }

    // Runs the toast at once on the main thread, otherwise posts it to the main handler
    private fun showToast(text: String) {
        val toastAction = ToastAction(text)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            toastAction.show()
        } else {
            MainHandler.handler.post { toastAction.show() }
        }
    }
}
