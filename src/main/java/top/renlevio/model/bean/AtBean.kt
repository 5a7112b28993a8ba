package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * trendText becomes "" only when the key is absent; an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class AtBean (
    @Json(name = "atId") @JvmField val atId : Long,
    @Json(name = "atUserId") @JvmField val atUserId : Long,
    @Json(name = "time") @JvmField val time : Long,
    @Json(name = "trendId") @JvmField val trendId : Long,
    @Json(name = "isRead") @JvmField val isRead : Boolean,
    @Json(name = "userName") @JvmField val userName : String,
    @Json(name = "headImage") @JvmField val headImage : String,
    @Json(name = "sex") @JvmField val sex : Int,
    @Json(name = "trendText") @JvmField val trendText : String? = ""
) : ItemTypeBean(14)
