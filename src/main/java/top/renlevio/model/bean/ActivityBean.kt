package top.renlevio.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean

@JsonClass(generateAdapter = true)
data class ActivityBean(
  @Json(name = "activityId")  @JvmField val activityId : Long = 0L,
  @Json(name = "name")        @JvmField val name: String,
  @Json(name = "locate")      @JvmField val locate: String,
  @Json(name = "intro")       @JvmField val intro: String,
  @Json(name = "place")       @JvmField val place: String,
  @Json(name = "applyTime")   @JvmField val applyTime: String,
  @Json(name = "holdTimeStart")   @JvmField val holdTimeStart : String = "",
  @Json(name = "holdTimeEnd") @JvmField val holdTimeEnd : String = "",
  @Json(name = "holdDate")    @JvmField val holdDate: String,
  @Json(name = "groupStr")    @JvmField val groupStr: String,
  @Json(name = "applyLimit")  @JvmField val applyLimit: Int,
  @Json(name = "awardStr")    @JvmField val awardStr: String,
  @Json(name = "applyTypeStr") @JvmField val applyTypeStr: String,
  @Json(name = "hostStr")     @JvmField val hostStr: String,
  @Json(name = "chargeName")  @JvmField val chargeName: String,
  @Json(name = "chargePhone") @JvmField val chargePhone: String,
  @Json(name = "text")        @JvmField val text: String,
  @Json(name = "activityType") @JvmField val activityType: String,
  @Json(name = "createUserId") @JvmField val createUserId : Long = 0L,
  @Json(name = "createTime")  @JvmField val createTime: Long,
  @Json(name = "isNeedPay")  @JvmField val isNeedPay: Boolean = false,
  @Json(name = "idcard") @JvmField val idcard: String? = null,
  @Json(name = "bankCard") @JvmField val bankCard:  String? = null,
  @Json(name = "activityPic") @JvmField val activityPic: String,
  @Json(name = "activityPicThumb") @JvmField val activityPicThumb: String,
  @Json(name = "costStr") @JvmField val costStr : String,
  @Json(name = "member") @JvmField val member : String = "",
  @Json(name = "memberId") @JvmField var memberId : String = "",
  @Json(name = "attendNumber") @JvmField var attendNumber : Int = 0,
  @Transient @JvmField val saveTime : Long = System.currentTimeMillis()
) : ItemTypeBean(7), Parcelable {

  // This is declared outside the constructor, so it is left out of equals, copy and the parcel. An
  // unparcelled bean always starts with false.
  @Transient @JvmField var dirty: Boolean = false

  /**
   * Pairs each ';'-separated apply type with the cost at the same position.
   */
  fun getDialogContents(): List<PostActivityDialogContentDataBean> {
    // The trailing ';' is dropped so "Solo;Team;" gives two entries, not a third empty one. An
    // empty applyTypeStr still gives one empty entry.
    val contents = applyTypeStr.trimEnd(';').split(";")
    val prices = costStr.trimEnd(';').split(";")
    // Costs are matched to apply types by position: "Solo;Team;" with "10;20" gives (Solo, 10) and
    // (Team, 20). costStr needs at least as many entries as applyTypeStr, and a non-numeric cost
    // becomes 0.
    return contents.mapIndexed { i, content ->
      PostActivityDialogContentDataBean(
        content, prices[i].toIntOrNull() ?: 0)
    }
  }

  // The write order must match the read order in createFromParcel exactly. A field added or moved
  // here must be added or moved there at the same position.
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
      // Stored as 1 or 0. On reading, any non-zero int becomes true.
      writeInt(if (isNeedPay) 1 else 0)
      writeString(idcard)
      writeString(bankCard)
      writeString(activityPic)
      writeString(activityPicThumb)
      writeString(costStr)
      writeString(member)
      writeString(memberId)
      writeInt(attendNumber)
      // JSON skips saveTime but the parcel keeps it, so an unparcelled copy keeps its original
      // time instead of taking the current one.
      writeLong(saveTime)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ActivityBean> {
    override fun createFromParcel(parcel: Parcel): ActivityBean {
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
