package top.renlevio.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads the JSON key "longtitude" into longitude. authorUserId, text, time, longitude and
 * latitude have no default, so a response missing any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class TrendDetailBean(

    @Json(name = "trendId")
    val trendId: Long = 0,
    @Json(name = "authorUserId")
    val authorUserId: Long,
    @Json(name = "city")
    val city: String?,
    @Json(name = "area")
    val area: String?,
    @Json(name = "text")
    val text: String,
    @Json(name = "time")
    val time: Long,
    @Json(name = "imgList")
    var imgListStr: String? = null,//~隔开的url字符串
    @Json(name = "thumbImgList")
    var thunbImgListStr: String? = null,//~隔开的url字符串
    @Json(name = "fancyNum")
    var fancyNum: Int = 0,
    @Json(name = "commentNum")
    var commentNum: Int = 0,
    @Json(name = "visitNum")
    val visitNum: Int = 0,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "atUserId")
    val atUserId: String? = null,
    @Json(name = "longtitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double
) {
    /**
     * Splits on "~" and drops empty pieces, so "a~~b~" gives [a, b]. A null string gives null, not
     * an empty list.
     */
    val imgList: List<String>?
        get() = imgListStr?.split("~")?.filter(String::isNotEmpty)
    /**
     * Empty pieces are dropped here and in imgList separately, so positions may not line up
     * between the two lists.
     */
    val thumbImgList: List<String>?
        get() = thunbImgListStr?.split("~")?.filter(String::isNotEmpty)

}
