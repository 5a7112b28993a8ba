/*
 * Builds a QR code bitmap from the activity's news id prefixed with "newsId:", then switches to
 * the main dispatcher only to set it on the activity's QR code ImageView.
 */
package app.detail.news

import android.widget.ImageView
import app.util.ShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.module.detail_page.news_page.NewsPageActivity

/**
 * 异步加载新闻二维码
 */
internal class NewsQrCodeLoader(private val activity: NewsPageActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = ShareUtil.getQrCode(
            "newsId:" + activity.getNewsId(),
            60
        )
        // Views must be touched on the main thread, so only the bitmap assignment runs there while
        // the bitmap is built in the caller's context.
        withContext(Dispatchers.Main) {
            activity.findViewById<ImageView>(R.id.activity_news_qrcode).setImageBitmap(bitmap)
        }
    }
}
