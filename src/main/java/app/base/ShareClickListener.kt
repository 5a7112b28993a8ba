package app.base

import android.view.View
import app.util.QQShareUtil
import n1.s.n_2
import top.renlevio.base.ShareActivity

class ShareClickListener(val holder: ShareActivity.ShareHolder):View.OnClickListener {
    override fun onClick(v: View?) {
        n_2.a(holder.activity).e {
            QQShareUtil.shareImageToQQ(holder.activity, holder.activity.captureScreen())
        }
    }
}
