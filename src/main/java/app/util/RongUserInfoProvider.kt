package app.util

import android.net.Uri
import app.repo.coroutine.UserRepo
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.runBlocking

/**
 * Gives the IM SDK the name and avatar of a user cached on this device; null for one not cached.
 */
object RongUserInfoProvider : RongIM.UserInfoProvider {
    override fun getUserInfo(userId: String): UserInfo? =
            runBlocking { UserRepo.getLocalUser(userId.toLong()) }?.let { UserInfo(userId, it.userName, Uri.parse(it.headImage ?: "")) }
}
