/*
 * Requests a verification code for a phone number by posting a JSON body whose only field is
 * userPhone to the current settings' service.
 */
package app.repo.coroutine

import app.util.JsonUtil
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.BaseRsp

class SendCodeFetch(private val phone: String) : suspend (CoroutineScope) -> BaseRsp<Any> {

  override suspend fun invoke(scope: CoroutineScope): BaseRsp<Any> {
    val jsonBody = JsonUtil.buildJsonBody {
      it["userPhone"] = phone
    }
    return SettingsHolder.settings.value.sendCode(jsonBody)
  }
}
