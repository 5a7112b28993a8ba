/*
 * Holds one JSON comment record that links a commenting user, a commented user and a trend. It
 * carries the text, time, a user's name, head image and sex, and a read flag, and a
 * Moshi-generated adapter decodes it.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The read flag comes from the key "read", not "isRead" as in AtBean. A missing trendText becomes
 * "" while a JSON null stays null, and every other key is required. 13 goes to ItemTypeBean.
 */
@JsonClass(generateAdapter = true)
data class CommentBean(
    @JvmField
    @Json(name = "commentId") val commentId : Long,
    @JvmField
    @Json(name = "commentUserId") val commentUserId : Long,
    @JvmField
    @Json(name = "commentedUserId") val commentedUserId : Long,
    @JvmField
    @Json(name = "time") val time : Long,
    @JvmField
    @Json(name = "trendId") val trendId : Long,
    @JvmField
    @Json(name = "text") val text : String,
    @JvmField
    @Json(name = "trendText") val trendText : String? = "",
    @JvmField
    @Json(name = "userName") val userName : String,
    @JvmField
    @Json(name = "headImage") val headImage : String,
    @JvmField
    @Json(name = "sex") val sex : Int,
    @JvmField
    @Json(name = "read") val read : Boolean
) : ItemTypeBean(13)
