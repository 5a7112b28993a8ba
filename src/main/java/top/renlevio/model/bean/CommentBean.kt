package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except trendText must be in the JSON. trendText becomes "" only when the key is
 * missing; an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class CommentBean(
    @Json(name = "commentId") val commentId : Long,
    @Json(name = "commentUserId") val commentUserId : Long,
    @Json(name = "commentedUserId") val commentedUserId : Long,
    @Json(name = "time") val time : Long,
    @Json(name = "trendId") val trendId : Long,
    @Json(name = "text") val text : String,
    @Json(name = "trendText") val trendText : String? = "",
    @Json(name = "userName") val userName : String,
    @Json(name = "headImage") val headImage : String,
    @Json(name = "sex") val sex : Int,
    @Json(name = "read") val read : Boolean
) : ItemTypeBean(13)
