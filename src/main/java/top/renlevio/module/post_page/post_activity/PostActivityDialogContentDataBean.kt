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
    val name: String,
    @Json(name = "price")
    val price: Int,
    @Transient
    var checked: Boolean = false
)
