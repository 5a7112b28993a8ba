package app.repo.coroutine

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.util.JsonUtil
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.util.Random
import java.util.UUID
import top.renlevio.base.UFlyApplication
import top.renlevio.model.remote.BaseRsp

suspend fun payOrderFetch(orderId: Long, payStatus: String, isWechat: Boolean): BaseRsp<Unit> {
    val json = JsonUtil.buildJsonBody {
        put("userId", UserRepo.getUserId().toString())
        put("activityId", orderId.toString())
        put("type", payStatus)
        val context = UFlyApplication.getContext()
        val sharedPreferences = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE)
        var deviceId = sharedPreferences.getString("uuid", null)
        // No cached device id yet: derive one from the Android id and the build fingerprint
        if (TextUtils.isEmpty(deviceId)) {
            var deviceID = DeviceConfig.getAndroidId(context)
            if ("" == deviceID) {
                val random = Random()
                deviceID = (Integer.toHexString(random.nextInt())
                        + Integer.toHexString(random.nextInt())
                        + Integer.toHexString(random.nextInt()))
            }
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
            serial = serial.hashCode().toString()
            val value = UUID(uniqueId, serial.toLong()).toString()
            val editor = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE).edit()
            editor.putString("uuid", value).apply()
            deviceId = value
        }
        put("deviceId", deviceId ?: "")
        put("payType", if (isWechat) "" else "")
    }
    return PayApis.payApiLazy.value.createPayOrder(json)
}
