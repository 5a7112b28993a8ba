/*
 * Asks for the latest version through netReq2 and, when the reported version code exceeds 12,
 * shows a non-cancelable update prompt on the main thread and turns on the new-version badge.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.repo.coroutine.GetVersionCoroutine
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.remote.VersionBean
import top.renlevio.module.SettingActivity

class UpdateCheckTask(
        private val mActivity: SettingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = netReq2<VersionBean> { GetVersionCoroutine() }
        // Missing data counts as 0, so it never prompts; a version code of 13 prompts while 12
        // does not.
        if (response.successful && (response.data?.versionCode ?: 0L) > 12 ) {
            withContext(Dispatchers.Main) {
                val url = response.data?.url
                AlertDialog.Builder(mActivity)
                        .setMessage("检查到新版本，是否更新")
                        .setPositiveButton("是", AppStoreLinkListener(mActivity, url))
                        .setNegativeButton("否", DismissDialogListener.INSTANCE)
                        .setCancelable(false)
                        .create()
                        .show()
                // The flag is set on the class rather than on this instance, so it outlives this
                // activity.
                SettingActivity.showNewBadge = true
                mActivity.findViewById<TextView>(R.id.activity_setting_new).visibility = View.VISIBLE
            }
        }
    }

}
