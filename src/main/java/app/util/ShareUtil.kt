package app.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareUtil {
    /**
     * The QR code that leads to [content] when scanned, [size] dp wide.
     */
    suspend fun getQrCode(content: String, size: Int): Bitmap = withContext(Dispatchers.IO, QrCodeTask(null, content, size))!!
}
