/*
 * Holds one comment on a trend: who wrote it and whom it answers, by name and id, the writer's
 * head image, the text and the time. Every field has a default, so JSON without any of these keys
 * still decodes.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys commentUserHeadImage and text are read into commentUserHeadImg and comment.
 */
@JsonClass(generateAdapter = true)
data class TrendComment(
    // 评论人的名字
    @Json(name = "commentUserName")
    @JvmField
    val commentUserName: String = "",
    // 被评论者的名字
    @Json(name = "commentedUserName")
    @JvmField
    val commentedUserName: String = "",
    // 评论者id
    @Json(name = "commentUserId")
    @JvmField
    val commentUserId: Long = 0,
    // 被评论者id
    @Json(name = "commentedUserId")
    @JvmField
    val commentedUserId: Long = 0,
    // 评论者头像
    @Json(name = "commentUserHeadImage")
    @JvmField
    val commentUserHeadImg: String = "",
    // 评论内容
    @Json(name = "text")
    @JvmField
    val comment: String = "",
    // 评论时间
    @Json(name = "time")
    @JvmField
    val time: Long = 0
) : ItemTypeBean(2)
