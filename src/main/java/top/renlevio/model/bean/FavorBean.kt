package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent trendText key gives an empty string, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class FavorBean(
    @Json(name = "favorId")
    val favorId: Long,
    @Json(name = "favorUserId")
    val favorUserId: Long,
    @Json(name = "userName")
    val userName: String,
    @Json(name = "time")
    val time: Long,
    @Json(name = "trendId")
    val trendId: Long,
    @Json(name = "headImage")
    val headImage: String,
    @Json(name = "trendText")
    val trendText: String? = "",
    @Json(name = "sex")
    val sex: Int
) : ItemTypeBean(12)
