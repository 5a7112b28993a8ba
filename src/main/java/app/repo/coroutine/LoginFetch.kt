package app.repo.coroutine

import app.util.DataStoreUtil
import app.util.JsonUtil
import app.util.RefreshUserTokenCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginFetch(private val phone: String, private val code: String) {

  suspend operator fun invoke(): Boolean {
    val jsonBody = JsonUtil.buildJsonBody {
      it["userPhone"] = phone
      it["code"] = code
    }
    val rsp = SettingsHolder.settings.login(jsonBody)
    // Returns true only when the response carries a token: launch() always yields a Job, so the
    // let result is null only when dataOrNull() is.
    return rsp.dataOrNull()?.let {
      DataStoreUtil.putString("user_token", it)
      DataStoreUtil.putString("login_phone", phone)
      // The token is stored first so the refresh reads it; GlobalScope keeps the refresh running
      // after this call returns.
      GlobalScope.launch {
        RefreshUserTokenCoroutine()
      }
    } != null
  }
}
