package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * trendText becomes "" only when the key is absent; an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class AtBean (
    @Json(name = "atId") val atId : Long,
    @Json(name = "atUserId") val atUserId : Long,
    @Json(name = "time") val time : Long,
    @Json(name = "trendId") val trendId : Long,
    @Json(name = "isRead") val isRead : Boolean,
    @Json(name = "userName") val userName : String,
    @Json(name = "headImage") val headImage : String,
    @Json(name = "sex") val sex : Int,
    @Json(name = "trendText") val trendText : String? = ""
) : ItemTypeBean(14)
