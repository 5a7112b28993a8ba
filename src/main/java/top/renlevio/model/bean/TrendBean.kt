/*
 * Bundles one trend's details, its author and its comments into a feed item; comments default to
 * an empty mutable list, and favored can change after decoding.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendBean(
    @Json(name = "trend")
    @JvmField
    val trend: TrendDetailBean,
    @Json(name = "author")
    @JvmField
    val author: UserBean,
    @Json(name = "listComment")
    @JvmField
    val listComment: MutableList<TrendComment> = mutableListOf(),
    @Json(name = "favored")
    @JvmField
    var favored: Boolean = false
) : ItemTypeBean(0)
