package app.repo.coroutine

import app.util.DataStoreUtil
import app.util.JsonUtil
import app.util.refreshUserToken
import kotlinx.coroutines.CoroutineScope

class LoginFetch(private val phone: String, private val code: String) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val jsonBody = JsonUtil.buildJsonBody {
      it["userPhone"] = phone
      it["code"] = code
    }
    val rsp = SettingsHolder.settings.value.login(jsonBody)
    // Returns true only when the response carries a token.
    return rsp.dataOrNull()?.let {
      DataStoreUtil.putString("user_token", it)
      DataStoreUtil.putString("login_phone", phone)
      // The token is stored first so the refresh reads it; it is in place before the caller's
      // first request as the new user.
      refreshUserToken()
    } != null
  }
}
