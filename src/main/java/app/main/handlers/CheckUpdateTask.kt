/*
 * Requests version info through netReq2. If the response is successful and its versionCode is
 * above 12, it shows a non-cancelable update dialog on the main dispatcher and sets
 * SettingActivity.showNewBadge.
 */
package app.main.handlers

import androidx.appcompat.app.AlertDialog
import app.repo.coroutine.GetVersionCoroutine
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.module.SettingActivity
import top.renlevio.module.main.MainActivity

class CheckUpdateTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = netReq2 { GetVersionCoroutine() }
        if (response.successful) {
            val data = response.data
            // A missing data object or versionCode becomes 0, which fails the check below, so no
            // dialog appears.
            val versionCode = data?.versionCode ?: 0L
            if (versionCode > 12) {
                withContext(Dispatchers.Main) {
                    showUpdateDialog(data?.url)
                }
            }
        }
    }

    private fun showUpdateDialog(url: String?) {
        AlertDialog.Builder(activity)
            .setMessage("检查到新版本，是否更新")
            .setPositiveButton("是", OpenUrlClickListener(activity, url))
            .setNegativeButton("否", DismissClickListener.INSTANCE)
            .setCancelable(false)
            .show()
        // The badge flag is set once the dialog is shown, before and regardless of which button is
        // pressed.
        SettingActivity.showNewBadge = true
    }
}
