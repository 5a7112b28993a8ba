/*
 * Holds one activity record that a Moshi-generated adapter decodes from JSON, and that Android
 * passes between components as a Parcelable. JSON keys match the property names, and omitted keys
 * fall back to the constructor defaults. A Parcel copy relies on one fixed field order shared by
 * writeToParcel and createFromParcel. getDialogContents pairs the ';'-separated applyTypeStr
 * entries with the costStr entries. saveTime and dirty stay out of JSON.
 */
package top.renlevio.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean

/**
 * A non-null property without a default, such as name or createTime, must be present and non-null
 * in the JSON or decoding fails. The class passes 7 to the ItemTypeBean constructor.
 */
@JsonClass(generateAdapter = true)
data class ActivityBean(
  @JvmField
  @Json(name = "activityId")  val activityId : Long = 0L,
  @JvmField
  @Json(name = "name")        val name: String,
  @JvmField
  @Json(name = "locate")      val locate: String,
  @JvmField
  @Json(name = "intro")       val intro: String,
  @JvmField
  @Json(name = "place")       val place: String,
  @JvmField
  @Json(name = "applyTime")   val applyTime: String,
  @JvmField
  @Json(name = "holdTimeStart")   val holdTimeStart : String = "",
  @JvmField
  @Json(name = "holdTimeEnd") val holdTimeEnd : String = "",
  @JvmField
  @Json(name = "holdDate")    val holdDate: String,
  @JvmField
  @Json(name = "groupStr")    val groupStr: String,
  @JvmField
  @Json(name = "applyLimit")  val applyLimit: Int,
  @JvmField
  @Json(name = "awardStr")    val awardStr: String,
  @JvmField
  @Json(name = "applyTypeStr") val applyTypeStr: String,
  @JvmField
  @Json(name = "hostStr")     val hostStr: String,
  @JvmField
  @Json(name = "chargeName")  val chargeName: String,
  @JvmField
  @Json(name = "chargePhone") val chargePhone: String,
  @JvmField
  @Json(name = "text")        val text: String,
  @JvmField
  @Json(name = "activityType") val activityType: String,
  @JvmField
  @Json(name = "createUserId") val createUserId : Long = 0L,
  @JvmField
  @Json(name = "createTime")  val createTime: Long,
  @JvmField
  @Json(name = "isNeedPay")  val isNeedPay: Boolean = false,
  @JvmField
  @Json(name = "idcard") val idcard: String? = null,
  @JvmField
  @Json(name = "bankCard") val bankCard:  String? = null,
  @JvmField
  @Json(name = "activityPic") val activityPic: String,
  @JvmField
  @Json(name = "activityPicThumb") val activityPicThumb: String,
  @JvmField
  @Json(name = "costStr") val costStr : String,
  @JvmField
  @Json(name = "member") val member : String = "",
  @JvmField
  @Json(name = "memberId") var memberId : String = "",
  @JvmField
  @Json(name = "attendNumber") var attendNumber : Int = 0,
  @Transient @JvmField val saveTime : Long = System.currentTimeMillis()
) : ItemTypeBean(7), Parcelable {

  // It sits outside the primary constructor, so equals, hashCode, copy and toString ignore it. It
  // is not parceled either, so an instance read back from a Parcel starts as false.
  @Transient @JvmField var dirty: Boolean = false

  /**
   * Pairs each ';'-separated apply type with the cost at the same position.
   */
  fun getDialogContents(): List<PostActivityDialogContentDataBean> {
    // trimEnd strips every trailing ';' so no empty last entry appears. An empty applyTypeStr
    // still yields one entry with an empty name.
    val contents = applyTypeStr.trimEnd(';').split(";")
    // Costs beyond the number of apply types are dropped, because only indices of contents are
    // looked up.
    val prices = costStr.trimEnd(';').split(";")
    // Costs are matched to apply types by position: "Solo;Team;" with "10;20" gives (Solo, 10) and
    // (Team, 20). A missing or non-numeric cost becomes 0.
    return contents.mapIndexed { i, content ->
      PostActivityDialogContentDataBean(
        content, prices.getOrNull(i)?.toIntOrNull() ?: 0)
    }
  }

  // Fields are written in exactly the order createFromParcel reads them. Adding, removing or
  // reordering a property needs both changed in step, or values land in the wrong fields.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeLong(activityId)
      writeString(name)
      writeString(locate)
      writeString(intro)
      writeString(place)
      writeString(applyTime)
      writeString(holdTimeStart)
      writeString(holdTimeEnd)
      writeString(holdDate)
      writeString(groupStr)
      writeInt(applyLimit)
      writeString(awardStr)
      writeString(applyTypeStr)
      writeString(hostStr)
      writeString(chargeName)
      writeString(chargePhone)
      writeString(text)
      writeString(activityType)
      writeLong(createUserId)
      writeLong(createTime)
      // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
      // non-zero value as true.
      writeInt(if (isNeedPay) 1 else 0)
      // Only idcard and bankCard may be null here, and they are read back without !!.
      writeString(idcard)
      writeString(bankCard)
      writeString(activityPic)
      writeString(activityPicThumb)
      writeString(costStr)
      writeString(member)
      writeString(memberId)
      writeInt(attendNumber)
      // Writing saveTime lets a parceled copy keep its first timestamp instead of taking a new
      // default.
      writeLong(saveTime)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  // Android looks up a static field named CREATOR to rebuild the object, and naming the companion
  // CREATOR provides it.
  companion object CREATOR : Parcelable.Creator<ActivityBean> {
    override fun createFromParcel(parcel: Parcel): ActivityBean {
      // Arguments are positional and follow the write order. Each string read with !! throws a
      // NullPointerException if null was written for it.
      return ActivityBean(
          parcel.readLong(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readLong(),
          parcel.readLong(),
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<ActivityBean?> {
      return arrayOfNulls(size)
    }
  }
}
