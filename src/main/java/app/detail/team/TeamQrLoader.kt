/*
 * Builds a QR code from the activity's team id and shows it in the page's QR image view.
 */
package app.detail.team

import android.widget.ImageView
import app.util.ShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.module.detail_page.team_page.TeamPageActivity

class TeamQrLoader(private val activity: TeamPageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For team id 42 the encoded text is "teamId:42".
        val url = "teamId:${activity.getTeamId()}"
        val bitmap = ShareUtil.getQrCode(url, 60)

        // The image view is touched only on the main dispatcher, whatever dispatcher invoked this
        // task.
        withContext(Dispatchers.Main) {
            val imageView: ImageView = activity.findViewById(R.id.activity_team_qrcode)
            imageView.setImageBitmap(bitmap)
        }
    }
}
