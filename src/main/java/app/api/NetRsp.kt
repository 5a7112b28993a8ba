package app.api

/**
 * 对net response 的封装
 */
data class NetRsp<out T>(val data: T? = null, val successful: Boolean = true, val msg: String? = null)
