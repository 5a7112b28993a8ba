/*
 * Runs the share step once a post's image has loaded: it switches to the main dispatcher and
 * queues activity.share() through the QR image view.
 */
package app.post.content

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R

internal class AfterPostQrCoroutine(private val target: QrLoadCoroutine.ResourceTarget, private val scope: CoroutineScope) {

    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            QrRefreshCoroutine(this).invokeSuspend()
        }
    }

    inner class QrRefreshCoroutine(private val scope: CoroutineScope) {
        suspend fun invokeSuspend() {
            // Posting to the view defers sharing until the messages already queued on the main
            // thread have run.
            target.outer.activity.findViewById<ImageView>(R.id.item_trend_qr).post {
                target.outer.activity.share()
            }
        }
    }
}
