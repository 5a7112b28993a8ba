package app.util

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.base.BaseActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object QQShareUtil {

    // QQ SDK instance, bound to the app's file provider authority
    private val tencentInstance: Tencent? by lazy {
        val application = UFlyApplication.instance
        Tencent.createInstance("YOUR_QQ_APP_ID", application, "top.renlevio.fileprovider")
    }


    suspend fun shareImageToQq(activity: BaseActivity, bitmap: Bitmap) {

        // The name comes from the millisecond clock. Two calls in the same millisecond share one
        // file, and the second compress overwrites it.
        val fileName = "${System.currentTimeMillis()}.jpg"
        withContext(Dispatchers.IO) {
            val cacheDir = activity.cacheDir?.absolutePath ?: ""
            val file = File(cacheDir)
            if (file.exists() || file.mkdirs()) {
                val localFile = File(cacheDir, fileName)
                if (!localFile.exists()) {
                    try {
                        localFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (localFile.exists()) {
                    try {
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            FileOutputStream(localFile)
                        )
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            // Switch to Main because shareToQq may show a Toast or a dialog. A RuntimeException
            // from the dialog is caught and reported as "not in main thread".
            withContext(Dispatchers.Main) {
                shareToQq(activity, fileName)
            }
        }
    }


    // Shares the cached image file to QQ through the SDK's share flow
    private fun shareToQq(activity: BaseActivity, fileName: String) {
        val tencent = tencentInstance!!
        val params = Bundle().apply {
            // Type 5 with only imageLocalUrl set leaves imageUrl, title, summary and targetUrl
            // null, so the SDK's URL, title and summary checks pass or are skipped.
            putInt("req_type", 5)
            putString(
                "imageLocalUrl",
                "${activity.cacheDir?.absolutePath}/$fileName"
            )
        }
        val listener = object : IUiListener {
            override fun onError(error: UiError) {
                Log.e("QQUtil", "onError: $error")
            }

            override fun onComplete(response: Any?) {

            }

            override fun onWarning(code: Int) {
                // The Toast has to be shown on the main thread. From any other thread it is posted
                // to MainHandler.handler.
                if (code == -19) {
                    val text = "onWarning: 请授权手Q访问分享的文件的读取权限!"
                    val showToast = {
                        Toast.makeText(UFlyApplication.instance, text, Toast.LENGTH_SHORT).show()
                    }
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        showToast()
                    } else {
                        MainHandler.handler.post(showToast)
                    }
                }
            }

            override fun onCancel() {

            }
        }

        tencent.shareToQQ(activity, params, listener)
    }

}
