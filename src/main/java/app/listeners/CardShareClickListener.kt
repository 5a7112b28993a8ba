/*
 * On click, snapshots the card layout into a bitmap and hands it to QQShareUtil inside the
 * activity's lifecycle coroutine scope.
 */
package app.listeners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.util.QQShareUtil
import top.renlevio.R
import top.renlevio.module.MyCardActivity

class CardShareClickListener(
        private val mActivity: MyCardActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = mActivity.findViewById<LinearLayout>(R.id.content_my_card_root)
        // The bitmap takes the view's current size, so the layout must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        mActivity.lifecycleScope.launch {
            QQShareUtil.shareImageToQq(mActivity, bitmap)
        }
    }
}
