/*
 * Builds a JSON body with the user id, order id, pay status, a device id and a pay type, then
 * posts it through UserHolder's user object to create a pay order. The device id is generated once
 * and cached in the device_uuid preferences.
 */
package app.repo.coroutine

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.util.JsonUtil
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import top.renlevio.base.UFlyApplication
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.remote.PayBean

class PayOrderFetch(private val orderId: Long, private val payStatus: String, private val isWechat: Boolean) : suspend (CoroutineScope) -> BaseRsp<PayBean> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<PayBean> {
    val json = JsonUtil.buildJsonBody {
        it.put("userId", UserRepo.getUserId().toString())
        it.put("activityId", orderId.toString())
        it.put("type", payStatus)
        val context = UFlyApplication.instance
        val sharedPreferences = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE)
        // Null and empty stored values both lead to regeneration, so deviceId is non-empty after
        // this block.
        var deviceId = sharedPreferences.getString("uuid", null)
        // No cached device id yet: derive one from the Android id and the build fingerprint
        if (TextUtils.isEmpty(deviceId)) {
            var deviceID = DeviceConfig.getAndroidId(context)
            if (deviceID.isNullOrEmpty()) {
                val random = Random()
                // Without an Android id, three random ints in hex are used, so the id can change
                // if the preferences are cleared.
                deviceID = (Integer.toHexString(random.nextInt())
                        + Integer.toHexString(random.nextInt())
                        + Integer.toHexString(random.nextInt()))
            }
            // A String hash is an Int; widening keeps its sign, so -7 becomes -7L for the UUID's
            // high bits.
            val uniqueId = deviceID.hashCode().toLong()
            var serial = StringBuffer()
                .append(Build.BRAND)
                .append("/")
                .append(Build.PRODUCT)
                .append("/")
                .append(Build.DEVICE)
                .append("/")
                .append(Build.ID)
                .append("/")
                .append(Build.VERSION.INCREMENTAL)
                .toString()
            // The hash becomes decimal text and is parsed back, so toLong() cannot fail: a hash of
            // -42 gives "-42", then -42L for the low bits.
            serial = serial.hashCode().toString()
            val value = UUID(uniqueId, serial.toLong()).toString()
            val editor = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE).edit()
            editor.putString("uuid", value).apply()
            deviceId = value
        }
        it.put("deviceId", deviceId ?: "")
        it.put("payType", if (isWechat) "" else "")
    }
    return UserHolder.userLazy.value.createPayOrder(json)
  }
}
