package app.listeners

import android.os.Looper
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.tools.PictureFileUtils
import com.umeng.analytics.MobclickAgent
import app.repo.coroutine.ModifyInformationCoroutine
import app.repo.coroutine.UserRepo
import app.util.ActionRunnable
import app.util.MainHandler
import app.util.OssUtil
import app.util.ToastAction
import app.util.netReq
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import top.renlevio.R
import top.renlevio.base.UFlyApplication
import top.renlevio.model.bean.UserBean
import top.renlevio.module.EditPersonalInfoActivity

// The views of activity_edit_personal_info that this job reads.
private val EditPersonalInfoActivity.et_name get() = findViewById<EditText>(R.id.et_name)
private val EditPersonalInfoActivity.et_intro get() = findViewById<EditText>(R.id.et_intro)
private val EditPersonalInfoActivity.tv_position get() = findViewById<TextView>(R.id.tv_position)
private val EditPersonalInfoActivity.tv_local get() = findViewById<TextView>(R.id.tv_local)

/**
 * Implements a suspend function type that takes a CoroutineScope, so an instance can be passed
 * wherever such a block is expected. The held activity supplies every value that gets saved, from
 * its views and its fields.
 */
class SaveEditCoroutine(private val activity: EditPersonalInfoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a cached user there is nothing to save, so the picture cache is cleared and the
        // screen is closed, with no toast and no dismissProgress call.
        val user = UserRepo.userInfoLive.value ?: run {
            PictureFileUtils.deleteAllCacheDirFile(activity)
            activity.finish()
            return
        }
        // The millisecond suffix keeps upload names distinct for one user, for example
        // avatar_42_1700000000000 for userId 42. The same name is later stored as the head image.
        val ossName = "avatar_" + user.userId + "_" + System.currentTimeMillis()
        // A non-empty currentValue means a new avatar was picked. It is uploaded before any field
        // is read, and a failed upload ends the save without sending the profile changes.
        if (!TextUtils.isEmpty(activity.currentValue)) {
            if (!OssUtil.uploadImage(ossName, activity.currentValue)) {
                activity.dismissProgress()
                // Show the toast right away on the main thread, otherwise post it there
                val uploadFailed = ToastAction("头像上传失败")
                // Both branches clear the cache and finish the activity; they differ only in
                // whether the toast runs directly or is posted.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    uploadFailed.run()
                    PictureFileUtils.deleteAllCacheDirFile(activity)
                    activity.finish()
                    return
                }
                MainHandler.handler.post(ActionRunnable(uploadFailed))
                PictureFileUtils.deleteAllCacheDirFile(activity)
                activity.finish()
                return
            }
        }
        val userName = activity.et_name.text.toString()
        // An empty name stops the save but leaves the activity open and its cache intact, so the
        // user can correct the name.
        if (userName.isEmpty()) {
            activity.dismissProgress()
            val emptyName = ToastAction("用户名不能为空")
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                emptyName.run()
            } else {
                MainHandler.handler.post(ActionRunnable(emptyName))
            }
            return
        }
        // An empty intro falls back to the hint text, an unchanged intro reuses the stored value,
        // and anything else takes the typed text.
        val intro = if (activity.et_intro.text.isEmpty()) {
            activity.et_intro.hint.toString()
        } else if (activity.et_intro.text.toString() == user.intro) {
            user.intro
        } else {
            activity.et_intro.text.toString()
        }
        var isUpdateSuccess = true
        // The bean is built and sent inside async on the given scope, and the result is awaited
        // right after.
        val result = scope.async {
            val position = activity.tv_position.text.toString()
            // With no new avatar the existing headImage is kept; otherwise the value is the
            // AliOss: prefix plus the name uploaded above.
            val headImage = if (TextUtils.isEmpty(activity.currentValue)) {
                user.headImage
            } else {
                "AliOss:" + ossName
            }
            val local = activity.tv_local.text.toString()
            // Location text is split on dashes. For "Zhejiang-Hangzhou", part 0 becomes the
            // province and part 1 the city.
            val bean = UserBean(
                userId = user.userId, province = local.split("-")[0], city = local.split("-")[1],
                headImage = headImage, sex = activity.gender, userName = userName, intro = intro,
                panAge = activity.age, positionString = position
            )
            netReq(ModifyInformationCoroutine(bean))
        }.apply { activity.locationSet = false }
        val response = result.await()
        // Success needs both a successful response and data equal to true; null data counts as
        // false.
        isUpdateSuccess = isUpdateSuccess and (response.data ?: false) and response.successful
        activity.dismissProgress()
        if (isUpdateSuccess) {
            // Cached user info is refreshed and one analytics event is logged only when the update
            // succeeded.
            UserRepo.fetchUserInfo(false)
            MobclickAgent.onEventObject(
                UFlyApplication.instance,
                "ufly_edit_user_info",
                Collections.singletonMap<String, Any>("times", 1)
            )
            val updated = ToastAction("修改成功")
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                MainHandler.handler.post(ActionRunnable(updated))
            } else {
                updated.run()
            }
        } else {
            val updateFailed = ToastAction("修改失败")
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                MainHandler.handler.post(ActionRunnable(updateFailed))
            } else {
                updateFailed.run()
            }
        }
        // Whatever the request's outcome, the picture cache is cleared and the activity closed.
        PictureFileUtils.deleteAllCacheDirFile(activity)
        activity.finish()
    }
}
