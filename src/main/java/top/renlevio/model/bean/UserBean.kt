package top.renlevio.model.bean

import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so missing keys never fail parsing. The JSON keys "longtitude" and
 * "type" map to longitude and applyType. When "locateCity" is absent it becomes "", unlike the
 * other optional strings, which become null. isFollowed and isBeenFollowed are var, so they can be
 * changed in place, and since this is a data class they count in equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class UserBean(
    @Json(name = "userId")                  @JvmField val userId: Long = 0L,//用户id
    @Json(name = "rongToken")               @JvmField val rongToken: String = "",//融云token
    @Json(name = "userPhone")               @JvmField val userPhone: String = "",//电话
    @Json(name = "longtitude")               @JvmField val longitude: Double = 0.0,//经度
    @Json(name = "latitude")                @JvmField val latitude: Double = 0.0,//纬度
    @Json(name = "province")                @JvmField val province: String? = null,//省
    @Json(name = "city")                    @JvmField val city: String? = null,//市
    @Json(name = "area")                    @JvmField val area: String? = null,//区
    @Json(name = "headImage")                @JvmField val headImage: String? = null,//头像
    @Json(name = "sex")                     @JvmField val sex: Int = 0,//性别
    @Json(name = "userName")                @JvmField val userName: String? = null,//昵称
    @Json(name = "intro")                   @JvmField val intro: String? = null,//简介
    @Json(name = "fansNum")                 @JvmField val fansNum: Int = 0,//粉丝数
    @Json(name = "followNum")               @JvmField val followNum: Int = 0,//关注数
    @Json(name = "trendNum")                @JvmField val trendNum: Int = 0,//发布的趋势数
    @Json(name = "unreadCommentNum")        @JvmField val unreadCommentNum: Int = 0,//未读评论数
    @Json(name = "unreadFavorNum")          @JvmField val unreadFavorNum: Int = 0,//未读点赞数
    @Json(name = "unreadAtNum")             @JvmField val unreadAtNum: Int = 0,//at 我的数目
    @Json(name = "panAge")                  @JvmField val panAge: Int = 0,//用户的概念年龄
    @Json(name = "positionString")          @JvmField val positionString: String? = null,//位置描述
    @Json(name = "followed")                @JvmField var isFollowed: Boolean = false,//用户是否关注了自己所看的对象
    @Json(name = "beenFollowed")            @JvmField var isBeenFollowed: Boolean = false,//用户是否被自己看的对象关注
    @Json(name = "distance")                @JvmField val distance: Double? = null, //距离我现在的位置
    //关注/被关注的申请状态类型
    @Json(name = "type")                    @JvmField val applyType: String? = null,
    //我关注用户的时间
    @Json(name = "followTime")              @JvmField val followTime: Long? = null,
    //用户关注我的时间
    @Json(name = "beenFollowedTime")              @JvmField val beenFollowedTime: Long? = null,

    @Json(name = "locateCity")               @JvmField val locateCity: String? = ""
) : ItemTypeBean(1)
