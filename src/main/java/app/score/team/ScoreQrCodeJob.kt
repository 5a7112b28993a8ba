/*
 * Builds a QR bitmap via ShareUtil and loads it with Glide into the score page's QR image view.
 */
package app.score.team

import android.graphics.Bitmap
import android.widget.ImageView
import app.util.ShareUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import top.renlevio.R
import top.renlevio.module.score_counter.ScoreCounterActivity

/**
 * 比分统计页的二维码任务：生成 QR 码并展示
 */
class ScoreQrCodeJob(private val activity: ScoreCounterActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap = ShareUtil.getQrCode("", 73)
        // Requires the activity's layout to already contain this view.
        val scoreQr = activity.findViewById<ImageView>(R.id.item_trend_qr)
        Glide.with(scoreQr).load(bitmap).into(scoreQr)
    }
}
