package top.renlevio.module.post_page.post_activity

import kotlin.jvm.Transient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *@description: 金额数据
 */
@JsonClass(generateAdapter = true)
data class PostActivityDialogContentDataBean(
    @Json(name = "name")
    @JvmField
    val name: String,
    @Json(name = "price")
    @JvmField
    val price: Int,
    @Transient
    @JvmField
    var checked: Boolean = false
)
