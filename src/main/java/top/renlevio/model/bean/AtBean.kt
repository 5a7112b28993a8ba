/*
 * Holds one JSON record, keyed by atId, that ties a user's name, head image and sex to a trend,
 * with its time and read flag. A Moshi-generated adapter decodes it.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only trendText may be missing, which gives "", while an explicit JSON null stays null. Every
 * other key is required, and 14 goes to ItemTypeBean.
 */
@JsonClass(generateAdapter = true)
data class AtBean (
    @JvmField
    @Json(name = "atId") val atId : Long,
    @JvmField
    @Json(name = "atUserId") val atUserId : Long,
    @JvmField
    @Json(name = "time") val time : Long,
    @JvmField
    @Json(name = "trendId") val trendId : Long,
    @JvmField
    @Json(name = "isRead") val isRead : Boolean,
    @JvmField
    @Json(name = "userName") val userName : String,
    @JvmField
    @Json(name = "headImage") val headImage : String,
    @JvmField
    @Json(name = "sex") val sex : Int,
    @JvmField
    @Json(name = "trendText") val trendText : String? = ""
) : ItemTypeBean(14)
