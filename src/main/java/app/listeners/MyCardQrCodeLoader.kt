/*
 * Builds a QR code for the current user on the IO dispatcher through QrCodeTask, passing the head
 * image and a user-id payload, then shows the result with Glide in the card's QR image view.
 */
package app.listeners

import android.widget.ImageView
import app.repo.coroutine.UserRepo
import app.util.QrCodeTask
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean
import top.renlevio.module.MyCardActivity

class MyCardQrCodeLoader(
        private val mActivity: MyCardActivity,
        private val mUser: UserBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = "userId:${UserRepo.getUserId()}"
        // A null head image becomes an empty string, so QrCodeTask always receives a non-null
        // value.
        val userHead = mUser.headImage ?: ""
        val qrcode = withContext(Dispatchers.IO, QrCodeTask(userHead, userId, 100))
        Glide.with(mActivity).load(qrcode).centerCrop().into(mActivity.findViewById<ImageView>(R.id.content_my_card_qr_code))
    }
}
