/*
 * Holds one trend post as read from JSON by a Moshi-generated adapter, and splits its two
 * tilde-joined URL strings into lists on demand.
 */
package top.renlevio.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties without defaults (authorUserId, text, time, longitude, latitude) must appear
 * in the JSON or parsing fails; the JSON key "longtitude" fills longitude.
 */
@JsonClass(generateAdapter = true)
data class TrendDetailBean(

    @Json(name = "trendId")
    @JvmField
    val trendId: Long = 0,
    @Json(name = "authorUserId")
    @JvmField
    val authorUserId: Long,
    @Json(name = "city")
    @JvmField
    val city: String?,
    @Json(name = "area")
    @JvmField
    val area: String?,
    @Json(name = "text")
    @JvmField
    val text: String,
    @Json(name = "time")
    @JvmField
    val time: Long,
    @Json(name = "imgList")
    @JvmField
    var imgListStr: String? = null,//~隔开的url字符串
    @Json(name = "thumbImgList")
    @JvmField var thumbImgListStr: String? = null,//~隔开的url字符串
    @Json(name = "fancyNum")
    @JvmField
    var fancyNum: Int = 0,
    @Json(name = "commentNum")
    @JvmField
    var commentNum: Int = 0,
    @Json(name = "visitNum")
    @JvmField
    val visitNum: Int = 0,
    @Json(name = "label")
    @JvmField
    val label: String? = null,
    @Json(name = "atUserId")
    @JvmField
    val atUserId: String? = null,
    @Json(name = "longtitude")
    @JvmField
    val longitude: Double,
    @Json(name = "latitude")
    @JvmField
    val latitude: Double
) {
    /**
     * Recomputed on each read, e.g. "a~b~" splits to a, b and an empty piece that the filter
     * drops; a null string gives null.
     */
    val imgList: List<String>?
        get() = imgListStr?.split("~")?.filter(String::isNotEmpty)
    val thumbImgList: List<String>?
        get() = thumbImgListStr?.split("~")?.filter(String::isNotEmpty)

}
