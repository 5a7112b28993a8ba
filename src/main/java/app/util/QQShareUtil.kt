/*
 * Saves a bitmap as a JPEG in the app cache and hands that file to the QQ SDK's share flow.
 * shareImageToQq writes the file on the IO dispatcher, then switches to the main thread and calls
 * shareToQq. shareToQq builds a Bundle holding only req_type 5 and the local path. It then runs
 * the SDK's checks inline: version, SD card, path, title and summary limits. It ends in
 * QQShare.doShareToQQ, in an async image loader or scaler, or in a download dialog. Every failure
 * is reported only through the local IUiListener, plus SLog and ReportManager for most checks.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.base.BaseActivity
import com.tencent.connect.common.BaseApi
import com.tencent.connect.share.AsynScaleCompressImage
import com.tencent.connect.share.QQShare
import com.tencent.open.TDialog
import com.tencent.open.log.SLog
import com.tencent.open.report.ReportManager
import com.tencent.open.utils.AsynLoadImg
import com.tencent.open.utils.SystemUtils
import com.tencent.open.utils.Util
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

object QQShareUtil {

    // QQ SDK instance, bound to the app's file provider authority
    private val tencentInstance: Tencent? by lazy {
        val application = UFlyApplication.instance
        // The lazy block runs once, on first access, so createInstance is called a single time.
        // The class lock is held only while the instance is created and its authority is set.
        synchronized(Tencent::class.java) {
            val tencent = Tencent.createInstance("YOUR_QQ_APP_ID", application)
            SLog.i(
                "openSDK_LOG.Tencent",
                "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=top.ufly.fileprovider"
            )
            if (tencent != null) {
                // mAuthorities is set only when createInstance returned an instance. shareToQq
                // raises warning -19 whenever this field is empty.
                tencent.mAuthorities = "top.renlevio.fileprovider"
            } else {
                SLog.i("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
            }
            tencent
        }
    }


    /**
     * Names the file after the current millisecond, e.g. 12345.jpg, and writes it into
     * activity.cacheDir. Then it suspends until shareToQq has run on the main thread. If the
     * directory or file cannot be made, shareToQq still runs, and its local-path check reports the
     * error through the listener.
     */
    suspend fun shareImageToQq(activity: BaseActivity, bitmap: Bitmap) {

        val fileName = "${System.currentTimeMillis()}.jpg"
        withContext(Dispatchers.IO) {
            val cacheDir = activity.cacheDir?.absolutePath ?: ""
            val file = File(cacheDir)
            // mkdirs is tried only when the cache directory is missing. If both checks fail, no
            // file is written.
            if (file.exists() || file.mkdirs()) {
                val localFile = File(cacheDir, fileName)
                // A failed createNewFile is only printed, so the exists check below decides
                // whether the bitmap is written at all.
                if (!localFile.exists()) {
                    try {
                        localFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (localFile.exists()) {
                    try {
                        // use closes the stream even when compress throws. Quality 100 keeps full
                        // JPEG quality, so file size depends only on the bitmap.
                        FileOutputStream(localFile).use { out ->
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // The nested switch runs shareToQq on the main thread, where TDialog.show and the
            // Toast expect to run. The outer IO block finishes only after shareToQq returns.
            withContext(Dispatchers.Main) {
                shareToQq(activity, fileName)
            }
        }
    }


    // Shares the cached image file to QQ, running the SDK's share flow step by step
    private fun shareToQq(activity: BaseActivity, fileName: String) {
        // The !! throws if createInstance returned null, so a failed SDK setup surfaces here on
        // every share.
        val tencent = tencentInstance!!
        // Only two keys are stored. Every later read of imageUrl, title, summary, targetUrl or the
        // mini_program keys therefore yields null, and req_type reads 5.
        val params = Bundle().apply {
            putInt("req_type", 5)
            putString(
                "imageLocalUrl",
                "${activity.cacheDir?.absolutePath}/$fileName"
            )
        }
        // Only onError and warning -19 produce output. onComplete and onCancel do nothing, so
        // callers of shareImageToQq get no result either way.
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
                    // Runs the Toast directly when already on the main thread. Otherwise it posts
                    // the same lambda so it runs on the main looper.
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

        SLog.i("openSDK_LOG.Tencent", "shareToQQ()")
        // The warning does not stop the flow. Sharing continues with an empty authority.
        if (TextUtils.isEmpty(tencent.mAuthorities)) {
            listener.onWarning(-19)
        }
        val qqShareInstance = QQShare(tencent.qqToken)
        SLog.i("openSDK_LOG.QQShare", "shareToQQ() -- start.")
        // The variable targetUrl holds the "imageUrl" entry, while targetUrl1 holds the
        // "targetUrl" entry. Both are null for the bundle built above.
        val targetUrl = params.getString("imageUrl")
        val title = params.getString("title")
        val summary = params.getString("summary")
        val targetUrl1 = params.getString("targetUrl")
        val localUrl = params.getString("imageLocalUrl")
        val appId = params.getString("mini_program_appid")
        val path = params.getString("mini_program_path")
        // Defaults to 1 when the key is missing. Here it is always 5.
        val req_type = params.getInt("req_type", 1)
        SLog.i("openSDK_LOG.QQShare", "shareToQQ -- type: $req_type")

        // A req_type outside 1, 2, 5 and 7 leaves mViaShareQQType untouched. For this bundle, 5
        // sets it to "2".
        when (req_type) {
            1 -> qqShareInstance.mViaShareQQType = "1"
            2 -> qqShareInstance.mViaShareQQType = "3"
            5 -> qqShareInstance.mViaShareQQType = "2"
            7 -> qqShareInstance.mViaShareQQType = "9"
        }

        // Continues when an SD card is present or when QQ is at least 4.5.0. Only when both fail
        // does the final else report the missing card.
        if (Util.hasSDCard() || !Util.isQQVersionBelow(activity, "4.5.0")) {
            // The checks below run only for req_type 5: QQ must be at least 4.3.0, and the local
            // image path must exist.
            if (req_type == 5) {
                if (Util.isQQVersionBelow(activity, "4.3.0")) {
                    listener.onError(UiError(-6, "低版本手Q不支持该项功能!", null))
                    SLog.e("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.")
                    ReportManager.getInstance().report(
                        1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                        SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, version below 4.3 is not support."
                    )
                    return
                }

                // A null path or one with no file stops the share before any file is read.
                if (localUrl == null || !File(localUrl).exists()) {
                    listener.onError(UiError(-6, "非法的图片地址!", null))
                    SLog.e("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!")
                    ReportManager.getInstance().report(
                        1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                        SystemClock.elapsedRealtime(), 0, 1, "非法的图片地址!"
                    )
                    return
                }
            }

            // Skipped for req_type 5 and 7. Other types need an http or https targetUrl and a
            // non-empty title.
            if (req_type != 5 && req_type != 7) {
                if (TextUtils.isEmpty(targetUrl1)
                    || !targetUrl1!!.startsWith("http://") && !targetUrl1.startsWith("https://")
                ) {
                    listener.onError(UiError(-6, "传入参数有误!", null))
                    SLog.e("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..")
                    ReportManager.getInstance().report(
                        1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                        SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, targetUrl is empty or illegal.."
                    )
                    return
                }

                if (TextUtils.isEmpty(title)) {
                    listener.onError(UiError(-6, "title不能为空!", null))
                    SLog.e("openSDK_LOG.QQShare", "shareToQQ, title is empty.")
                    ReportManager.getInstance().report(
                        1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                        SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, title is empty."
                    )
                    return
                }
            }

            // Mini-program shares need appid, path, targetUrl and the token appId. Unlike the
            // other checks, these failures return error -5 without a ReportManager report.
            if (req_type == 7) {

                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(path) || TextUtils.isEmpty(
                        targetUrl1
                    ) || TextUtils.isEmpty(qqShareInstance.mToken.appId)
                ) {
                    val err = UiError(-5, "传入参数有误!", "appid || path || url empty.")
                    listener.onError(err)
                    return
                }

                // Rejects only when all three hold: mobileqq is below 8.0.8, tim is below 3.1, and
                // qqlite is not installed. Any one of these apps passes the check.
                if (SystemUtils.compareVersion(SystemUtils.getAppVersionName(activity, "com.tencent.mobileqq"), "8.0.8") < 0
                    && SystemUtils.compareVersion(SystemUtils.getAppVersionName(activity, "com.tencent.tim"), "3.1") < 0
                    && SystemUtils.getAppVersionName(activity, "com.tencent.qqlite") == null
                ) {
                    val versionError = UiError(-5, "低版本手Q不支持该项功能!", "版本过低，不支持分享小程序")
                    listener.onError(versionError)
                    return
                }

                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(summary)) {
                    val paramError = UiError(-5, "传入参数有误!", "title || summary empty.")
                    listener.onError(paramError)
                    return
                }
            }

            // A non-empty imageUrl entry must be an http or https URL or an existing file. When
            // this check fails, the else branch is skipped and the method ends after the error
            // report.
            if (!TextUtils.isEmpty(targetUrl) && !targetUrl!!.startsWith("http://")
                && !targetUrl.startsWith("https://") && !File(targetUrl).exists()
            ) {
                listener.onError(UiError(-6, "非法的图片地址!", null))
                SLog.e("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.")
                ReportManager.getInstance().report(
                    1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                    SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, image url is emprty or illegal."
                )
            } else {
                // The length check is strict, so a 128-char title is kept as it is, while a
                // 200-char title is replaced by Util.subString(title, 128, ...). Summaries work the same way
                // with 512.
                if (!TextUtils.isEmpty(title) && title!!.length > 128) {
                    params.putString("title", Util.subString(title, 128, null, null))
                }

                if (!TextUtils.isEmpty(summary) && summary!!.length > 512) {
                    params.putString("summary", Util.subString(summary, 512, null, null))
                }

                params.getInt("cflag", 0)
                // Since && binds tighter than ||, this reads as (Util.isTablet(activity) && minihd
                // installed) || mobileqq version >= 4.1 || tim installed || qqlite installed; any
                // one of them takes the share path, and only when all fail is the download dialog
                // shown.
                if (Util.isTablet(activity) && SystemUtils.getAppVersionName(
                        activity,
                        "com.tencent.minihd.qq"
                    ) != null || SystemUtils.compareVersion(
                        SystemUtils.getAppVersionName(activity, "com.tencent.mobileqq"),
                        "4.1"
                    ) >= 0 || SystemUtils.getAppVersionName(activity, "com.tencent.tim") != null || SystemUtils.getAppVersionName(
                        activity,
                        "com.tencent.qqlite"
                    ) != null
                ) {
                    SLog.i("openSDK_LOG.QQShare", "shareToQQ, support share")
                    SLog.i("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.")
                    // Reread after truncation, so the shortened title and summary go to the image
                    // callbacks.
                    val imageUrl = params.getString("imageUrl")
                    val shareTitle = params.getString("title")
                    val shareSummary = params.getString("summary")
                    SLog.v("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: $imageUrl")
                    // The label lets return@shareToMobileQq leave only this block. The
                    // "shareToMobileQQ() -- end" log below still runs.
                    run shareToMobileQq@{
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // A remote image is downloaded through AsynLoadImg only for QQ below
                            // 4.3.0. Newer QQ gets the URL passed straight to doShareToQQ.
                            if (imageUrl != null && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
                                if (Util.isQQVersionBelow(activity, "4.3.0")) {
                                    val imageLoader = AsynLoadImg(activity)
                                    val loadListener = QQShare.ImageSavedBack(
                                        qqShareInstance,
                                        params,
                                        shareTitle,
                                        shareSummary,
                                        listener,
                                        activity
                                    )
                                    SLog.v("AsynLoadImg", "--save---")

                                    if (imageUrl != null && imageUrl != "") {
                                        if (Util.hasSDCard()) {
                                            // ARCACHE_DIR is set only while the loader's weak
                                            // activity reference is alive. Otherwise the static
                                            // field keeps whatever value it had before.
                                            if (imageLoader.mActivity.get() != null) {
                                                val context: Context? = imageLoader.mActivity.get() as Activity?
                                                val imagesDir = Util.getExternalFilesDir(context, "Images")
                                                val externalStorageDirectory =
                                                    Environment.getExternalStorageDirectory()

                                                // Without an external Images dir, the listener gets
                                                // saved(2, null) and the labeled block ends.
                                                if (imagesDir == null) {
                                                    SLog.e("AsynLoadImg", "externalImageFile is null")
                                                    loadListener.saved(2, null)
                                                    return@shareToMobileQq
                                                }

                                                val pathBuilder = StringBuilder()
                                                // Scoped storage applies when targeting Q+ on Q+ without legacy storage
                                                val useAppDir =
                                                    if (context != null && context.applicationInfo.targetSdkVersion >= 29 && Build.VERSION.SDK_INT >= 29) {
                                                        var isLegacy = false

                                                        // Any of the three reflection failures leaves
                                                        // isLegacy false. On a device and target of API 29
                                                        // or higher, that makes useAppDir true.
                                                        try {
                                                            isLegacy =
                                                                Environment::class.java.getMethod("isExternalStorageLegacy")
                                                                    .invoke(Environment::class.java) as Boolean
                                                        } catch (e: NoSuchMethodException) {
                                                        } catch (e: IllegalAccessException) {
                                                        } catch (e: InvocationTargetException) {
                                                        }

                                                        !isLegacy
                                                    } else {
                                                        false
                                                    }

                                                // ARCACHE_DIR is static on AsynLoadImg, so every
                                                // loader shares it. For example, with useAppDir true
                                                // it becomes the Images dir path plus "/tmp/";
                                                // otherwise it is the external storage root plus
                                                // "/tmp/".
                                                AsynLoadImg.ARCACHE_DIR = pathBuilder.append(
                                                    if (useAppDir) imagesDir.absolutePath
                                                    else externalStorageDirectory.absolutePath
                                                ).append("/tmp/").toString()
                                            }

                                            // The fields are assigned before Thread.start, so the
                                            // new thread sees them through the happens-before edge
                                            // of start.
                                            imageLoader.startTime = System.currentTimeMillis()
                                            imageLoader.mUrl = imageUrl
                                            imageLoader.mCallback = loadListener
                                            Thread(imageLoader.saveFileRunnable).start()
                                        } else {
                                            // With no SD card, no thread is started and the
                                            // callback gets saved(2, null) at once.
                                            loadListener.saved(2, null)
                                        }
                                    } else {
                                        loadListener.saved(1, null)
                                    }
                                } else {
                                    qqShareInstance.doShareToQQ(activity, params, listener)
                                }
                            } else {
                                // The local imageUrl is removed from params. The scaler's result
                                // reaches the share through ImageSavedBack.
                                params.putString("imageUrl", null)
                                if (!Util.isQQVersionBelow(activity, "4.3.0")) {
                                    SLog.d(
                                        "openSDK_LOG.QQShare",
                                        "shareToMobileQQ -- QQ Version is > 4.3.0:" + "isAppSpecificDir=" + Util.isAppSpecificDir(
                                            imageUrl
                                        ) + ",hasSDPermission:" + Util.hasSDPermission()
                                    )
                                    val scaleListener = QQShare.ImageSavedBack(
                                        qqShareInstance,
                                        params,
                                        shareTitle,
                                        shareSummary,
                                        listener,
                                        activity
                                    )
                                    SLog.i("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()")
                                    // The empty case cannot arise inside this branch, because the
                                    // outer check already required a non-empty imageUrl.
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        scaleListener.saved(1, null)
                                    } else if (!Util.hasSDCard()) {
                                        scaleListener.saved(2, null)
                                    } else {
                                        // The handler is built on the activity's main looper.
                                        // ScaleRunnable runs on a new thread and is given that
                                        // handler.
                                        val scaleHandler = AsynScaleCompressImage.ScaleHandler(
                                            activity.mainLooper,
                                            scaleListener
                                        )
                                        Thread(AsynScaleCompressImage.ScaleRunnable(imageUrl, scaleHandler, activity)).start()
                                    }
                                } else {
                                    SLog.d(
                                        "openSDK_LOG.QQShare",
                                        "shareToMobileQQ -- QQ Version is < 4.3.0 "
                                    )
                                    qqShareInstance.doShareToQQ(activity, params, listener)
                                }
                            }
                        } else if (params.getInt("req_type", 1) == 5) {
                            val localImagePath = params.getString("imageLocalUrl")
                            // 5242880 bytes is 5 × 1024 × 1024. The comparison uses >=, so a file
                            // of exactly that size is rejected. The path was already checked
                            // non-null and existing by the earlier local-path check.
                            if (File(localImagePath).length() >= 5242880L) {
                                listener.onError(UiError(-16, "图片太大，请压缩到5M内再分享!", null))
                                SLog.e(
                                    "openSDK_LOG.QQShare",
                                    "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!"
                                )
                            } else {
                                val imagesDir = Util.getExternalFilesDir("Images")
                                val appSpecificDir: String?
                                if (imagesDir != null) {
                                    // Builds the target folder as the external Images dir, then
                                    // SHARE_IMAGE_DIR, separated by File.separator. It is null
                                    // when no external dir is returned, which disables the copy
                                    // below.
                                    appSpecificDir = imagesDir.absolutePath + File.separator + BaseApi.SHARE_IMAGE_DIR
                                } else {
                                    SLog.i(
                                        "openSDK_LOG.QQShare",
                                        "doShareImageToQQ() getExternalFilesDir return null"
                                    )
                                    appSpecificDir = null
                                }

                                val imageFile = File(localImagePath)
                                val absolutePath: String = imageFile.absolutePath
                                val name: String = imageFile.name
                                val isAppSpecificDir = Util.isAppSpecificDir(absolutePath)
                                SLog.i(
                                    "openSDK_LOG.QQShare",
                                    "doShareImageToQQ() check file: isAppSpecificDir=$isAppSpecificDir,hasSDPermission=${Util.hasSDPermission()},fileDir=$absolutePath"
                                )
                                val destFilePaths = ArrayList<String>(2)
                                var destPath: String
                                // Copies only when the image is outside the app-specific dir and a
                                // target folder exists. A failed copy falls back to the original
                                // path.
                                if (!isAppSpecificDir && !TextUtils.isEmpty(appSpecificDir)) {
                                    destPath = appSpecificDir + File.separator + name
                                    val isCopied = Util.copyFile(activity, absolutePath, destPath)
                                    SLog.i(
                                        "openSDK_LOG.QQShare",
                                        "doShareImageToQQ() sd permission not denied. copy to app specific:$destPath,isSuccess=$isCopied"
                                    )
                                    if (!isCopied) {
                                        destPath = absolutePath
                                    }
                                } else {
                                    destPath = absolutePath
                                }

                                // The array always holds two entries: the original path first,
                                // then the destination. For example, cache/123.jpg copied into the
                                // Images share folder gives [cache/123.jpg,
                                // <Images>/<SHARE_IMAGE_DIR>/123.jpg]. Without a copy, both
                                // entries are the same.
                                destFilePaths.add(absolutePath)
                                destFilePaths.add(destPath)
                                SLog.i(
                                    "openSDK_LOG.QQShare",
                                    "doShareImageToQQ() destFilePaths=[${destFilePaths[0]},${destFilePaths[1]}]"
                                )
                                params.putStringArrayList("imageLocalUrlArray", destFilePaths)
                                qqShareInstance.doShareToQQ(activity, params, listener)
                            }
                        } else {
                            // Any other combination, such as an empty imageUrl with a req_type
                            // other than 5, goes straight to doShareToQQ with params unchanged.
                            qqShareInstance.doShareToQQ(activity, params, listener)
                        }
                    }
                    SLog.i("openSDK_LOG.QQShare", "shareToMobileQQ() -- end")
                } else {
                    // Reached only when no supported QQ, TIM or QQ Lite install passed the check
                    // above. A RuntimeException from building or showing the dialog is reported to
                    // the listener instead of propagating.
                    try {
                        SLog.w(
                            "openSDK_LOG.QQShare",
                            "shareToQQ, don't support share, will show download dialog"
                        )
                        TDialog(
                            activity,
                            "",
                            qqShareInstance.getCommonDownloadQQUrl(""),
                            null,
                            qqShareInstance.mToken
                        ).show()
                    } catch (e: RuntimeException) {
                        SLog.e(
                            "openSDK_LOG.QQShare",
                            " shareToQQ, TDialog.show not in main thread", e
                        )
                        e.printStackTrace()
                        listener.onError(UiError(-6, "没有在主线程调用！", null))
                    }
                }
                // Logged after either the share path or the download dialog, but not after the
                // image-url error above.
                SLog.i("openSDK_LOG.QQShare", "shareToQQ() -- end.")
            }
        } else {
            // Both conditions failed: there is no SD card and QQ is below 4.5.0. No share is
            // attempted.
            listener.onError(UiError(-6, "分享图片失败，检测不到SD卡!", null))
            SLog.e("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end")
            ReportManager.getInstance().report(
                1, "SHARE_CHECK_SDK", "1000", qqShareInstance.mToken.appId, 0.toString(),
                SystemClock.elapsedRealtime(), 0, 1, "shareToQQ sdcard is null"
            )
        }
    }

}
