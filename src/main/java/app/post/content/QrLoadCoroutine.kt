/*
 * Renders a QR code for the activity's content into the QR image view. It then loads the image at
 * imageUrl through Glide into a custom target. When that image is ready, the target launches
 * AfterPostQrCoroutine on the activity's lifecycle scope, and that coroutine triggers sharing. The
 * loaded drawable itself is never kept.
 */
package app.post.content

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.ShareUtil
import top.renlevio.R
import top.renlevio.module.post_page.post_activity.AfterPostActivity

internal class QrLoadCoroutine(val activity: AfterPostActivity, private val imageUrl: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = ShareUtil.getQrCode(activity.content, 73)
        activity.findViewById<ImageView>(R.id.item_trend_qr).apply {
            Glide.with(this).load(bitmap).into(this)
        }
        Glide.with(activity).load(imageUrl).into(ResourceTarget(this))
    }

    inner class ResourceTarget(val outer: QrLoadCoroutine) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Because this runs on lifecycleScope, the follow-up is tied to the activity and is
            // cancelled once the activity is destroyed.
            outer.activity.lifecycleScope.launch { AfterPostQrCoroutine(this@ResourceTarget, this).invokeSuspend() }
        }

        /**
         * Nothing holds the drawable, so there is nothing to release when the load is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
