package app.util

import android.graphics.Bitmap
import android.util.Log
import app.util2.dpToPx
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import top.renlevio.base.UFlyApplication

/**
 * The QR code of the store link with [inviteCode] as its query, [size] dp wide, with the image at
 * [url] in its middle; no image in the middle when [url] is null or empty.
 */
class QrCodeTask(private val url: String?, private val inviteCode: String, private val size: Int) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        var qrCode: Bitmap?
        // Any failure in loading the image or encoding yields null instead of an exception, so
        // callers must handle null.
        try {
            val downloadBitmap = url?.takeIf { it.isNotEmpty() }?.let { Glide.with(UFlyApplication.instance).asBitmap().load(it).submit().get() }
            // inviteCode is appended to the query string as is, with no escaping.
            qrCode =
                    QRCodeEncoder.syncEncodeQRCode("https://app.xiaomi.com/details?id=top.ufly&query=" + inviteCode,
                            dpToPx(UFlyApplication.instance, size.toFloat()), -16777216, -1, downloadBitmap)
        } catch (e: Exception) {
            Log.e("ShareUtil", "getQrCode: ", e)
            qrCode = null
        }
        return qrCode
    }
}
