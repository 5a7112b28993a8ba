/*
 * Handles a click on the share panel by capturing the activity's bitmap and passing it to the QQ
 * image-share helper.
 */
package app.base

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.QQShareUtil
import top.renlevio.base.ShareActivity

class ShareClickListener(val holder: ShareActivity.SharePanel):View.OnClickListener {
    override fun onClick(v: View?) {
        // The share runs in the activity's lifecycle scope, so it waits until the activity is at
        // least created.
        holder.activity.lifecycleScope.launchWhenCreated {
            QQShareUtil.shareImageToQq(holder.activity, holder.activity.captureBitmap())
        }
    }
}
