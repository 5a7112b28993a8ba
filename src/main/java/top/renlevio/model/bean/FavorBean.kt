/*
 * Holds one favor record decoded by Moshi through a generated adapter: the favoring user's id,
 * name, head image and sex, plus the favored trend's id and text.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * trendText is the only nullable field; a missing key gets the default empty string, while an
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class FavorBean(
    @Json(name = "favorId")
    @JvmField
    val favorId: Long,
    @Json(name = "favorUserId")
    @JvmField
    val favorUserId: Long,
    @Json(name = "userName")
    @JvmField
    val userName: String,
    @Json(name = "time")
    @JvmField
    val time: Long,
    @Json(name = "trendId")
    @JvmField
    val trendId: Long,
    @Json(name = "headImage")
    @JvmField
    val headImage: String,
    @Json(name = "trendText")
    @JvmField
    val trendText: String? = "",
    @Json(name = "sex")
    @JvmField
    val sex: Int
) : ItemTypeBean(12)
