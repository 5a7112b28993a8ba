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
    @Json(name = "commentId") @JvmField val commentId : Long,
    @Json(name = "commentUserId") @JvmField val commentUserId : Long,
    @Json(name = "commentedUserId") @JvmField val commentedUserId : Long,
    @Json(name = "time") @JvmField val time : Long,
    @Json(name = "trendId") @JvmField val trendId : Long,
    @Json(name = "text") @JvmField val text : String,
    @Json(name = "trendText") @JvmField val trendText : String? = "",
    @Json(name = "userName") @JvmField val userName : String,
    @Json(name = "headImage") @JvmField val headImage : String,
    @Json(name = "sex") @JvmField val sex : Int,
    @Json(name = "read") @JvmField val read : Boolean
) : ItemTypeBean(13)
