package app.repo.coroutine

import app.api.NetRsp
import app.util.JsonUtil

class SendCodeFetch(private val phone: String) {

  suspend operator fun invoke(): NetRsp<Any?> {
    val jsonBody = JsonUtil.buildJsonBody {
      it["userPhone"] = phone
    }
    // Only the phone number is sent; the response is passed back unchanged.
    return SettingsHolder.settings.sendCode(jsonBody)
  }
}
