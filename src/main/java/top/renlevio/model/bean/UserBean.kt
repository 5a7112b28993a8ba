/*
 * Holds a user's profile, location, counters and follow state as read from JSON by a
 * Moshi-generated adapter, and passes 1 to the ItemTypeBean constructor. Every property has a
 * default, so any key may be absent from the JSON. The keys "longtitude" and "type" fill longitude
 * and applyType.
 */
package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON null for a non-null property such as rongToken or userPhone fails parsing rather than
 * taking the default. locateCity defaults to an empty string while the other nullable strings
 * default to null, so a missing locateCity reads as "" and not null. distance, followTime and
 * beenFollowedTime stay null when absent, which callers can tell apart from zero. Only isFollowed
 * and isBeenFollowed are var, so follow state can be changed on an existing instance while every
 * other property needs copy to change.
 */
@JsonClass(generateAdapter = true)
data class UserBean(
    @JvmField
    @Json(name = "userId")                  val userId: Long = 0L,//用户id
    @JvmField
    @Json(name = "rongToken")               val rongToken: String = "",//融云token
    @JvmField
    @Json(name = "userPhone")               val userPhone: String = "",//电话
    @JvmField
    @Json(name = "longtitude")               val longitude: Double = 0.0,//经度
    @JvmField
    @Json(name = "latitude")                val latitude: Double = 0.0,//纬度
    @JvmField
    @Json(name = "province")                val province: String? = null,//省
    @JvmField
    @Json(name = "city")                    val city: String? = null,//市
    @JvmField
    @Json(name = "area")                    val area: String? = null,//区
    @JvmField
    @Json(name = "headImage")                val headImage: String? = null,//头像
    @JvmField
    @Json(name = "sex")                     val sex: Int = 0,//性别
    @JvmField
    @Json(name = "userName")                val userName: String? = null,//昵称
    @JvmField
    @Json(name = "intro")                   val intro: String? = null,//简介
    @JvmField
    @Json(name = "fansNum")                 val fansNum: Int = 0,//粉丝数
    @JvmField
    @Json(name = "followNum")               val followNum: Int = 0,//关注数
    @JvmField
    @Json(name = "trendNum")                val trendNum: Int = 0,//发布的趋势数
    @JvmField
    @Json(name = "unreadCommentNum")        val unreadCommentNum: Int = 0,//未读评论数
    @JvmField
    @Json(name = "unreadFavorNum")          val unreadFavorNum: Int = 0,//未读点赞数
    @JvmField
    @Json(name = "unreadAtNum")             val unreadAtNum: Int = 0,//at 我的数目
    @JvmField
    @Json(name = "panAge")                  val panAge: Int = 0,//用户的概念年龄
    @JvmField
    @Json(name = "positionString")          val positionString: String? = null,//位置描述
    @JvmField
    @Json(name = "followed")                var isFollowed: Boolean = false,//用户是否关注了自己所看的对象
    @JvmField
    @Json(name = "beenFollowed")            var isBeenFollowed: Boolean = false,//用户是否被自己看的对象关注
    @JvmField
    @Json(name = "distance")                val distance: Double? = null, //距离我现在的位置
    //关注/被关注的申请状态类型
    @JvmField
    @Json(name = "type")                    val applyType: String? = null,
    //我关注用户的时间
    @JvmField
    @Json(name = "followTime")              val followTime: Long? = null,
    //用户关注我的时间
    @JvmField
    @Json(name = "beenFollowedTime")              val beenFollowedTime: Long? = null,

    @JvmField
    @Json(name = "locateCity")               val locateCity: String? = ""
) : ItemTypeBean(1)
