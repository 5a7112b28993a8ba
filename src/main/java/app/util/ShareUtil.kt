package app.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareUtil {
    /**
     * The QR code of the store link with [content] as its query, [size] dp wide; the scanner reads [content] back from that query.
     */
    suspend fun getQrCode(content: String, size: Int): Bitmap = withContext(Dispatchers.IO, QrCodeTask(null, content, size))!!
}
