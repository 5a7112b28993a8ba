/*
 * A suspendable callback that builds a QR bitmap for the text "activityId:" plus the activity's id
 * and shows it in the page's QR image view.
 */
package activity.detail

import android.graphics.Bitmap
import android.widget.ImageView
import app.util.ShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity

class QrCodeLoader(private val activity: ActivityPageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val qrCode: Bitmap = ShareUtil.getQrCode("activityId:${activity.getActivityId()}", 60)
        // The bitmap is built on the caller's dispatcher. Only the view update is switched to the
        // main thread.
        withContext(Dispatchers.Main) {
            activity.findViewById<ImageView>(R.id.activity_activity_qrcode).setImageBitmap(qrCode)
        }
    }
}
