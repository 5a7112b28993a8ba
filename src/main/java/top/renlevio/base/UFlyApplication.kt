package top.renlevio.base

import android.app.Application
import android.content.Intent
import app.api.ApiClient
import app.image.ImageLoader
import app.image.NineGridImageLoader
import app.util.WxApiHolder
import app.util.clearLoginData
import app.util.refreshUserToken
import com.lzy.ninegrid.NineGridView
import com.previewlibrary.ZoomMediaLoader
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UFlyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        WxApiHolder.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).apply { registerApp("YOUR_WX_APP_ID") }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "ufly", UMConfigure.DEVICE_TYPE_PHONE, null)
        ZoomMediaLoader.getInstance().init(ImageLoader())
        NineGridView.setImageLoader(NineGridImageLoader())
        // The saved login's token reaches the REST client before any screen sends a request.
        runBlocking { refreshUserToken() }
    }

    /**
     * Logs out: the saved login is blanked, then the app starts over from its launcher screen,
     * which shows the welcome screen to a user who is not logged in.
     */
    fun clearCache() {
        GlobalScope.launch(Dispatchers.Main) {
            clearLoginData()
            startActivity(Intent.makeRestartActivityTask(packageManager.getLaunchIntentForPackage(packageName)!!.component))
        }
    }

    /**
     * The server answered 425: the token is no longer valid, so the user is logged out. Requests
     * in flight with that token may answer 425 too; the first one logs out, once.
     */
    @Synchronized
    fun onTokenExpired() {
        if (ApiClient.instance.authToken.isEmpty()) return
        ApiClient.instance.authToken = ""
        clearCache()
    }

    companion object {
        /**
         * Set in onCreate, before any other class of the app runs.
         */
        @JvmStatic
        lateinit var instance: UFlyApplication
            private set
    }
}
