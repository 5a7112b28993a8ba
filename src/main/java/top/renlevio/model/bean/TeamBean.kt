/*
 * Holds a team record that Moshi decodes from JSON and that can also pass through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel read and write the same twenty constructor
 * fields in the same order, so any added or moved field must change both. inCharge is @Transient,
 * so JSON never sets it, but it is still parcelled; selected is neither decoded nor parcelled.
 */
package top.renlevio.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key femalNumber is read into femaleNumber. memberId and inCharge are var, so they can
 * change after decoding.
 */
@JsonClass(generateAdapter = true)
data class TeamBean(
    @Json(name = "teamId")
    @JvmField
    val teamId: Long = 0,
    @Json(name = "headImage")
    @JvmField
    val headImage: String,
    @Json(name = "picImage")
    @JvmField
    val picImage: String,
    @Json(name = "name")
    @JvmField
    val name: String,
    @Json(name = "locate")
    @JvmField
    val locate: String,
    @Json(name = "intro")
    @JvmField
    val intro: String,
    @Json(name = "foundTime")
    @JvmField
    val foundTime: Long,
    @Json(name = "captainName")
    @JvmField
    val captainName: String,
    @Json(name = "captainPhone")
    @JvmField
    val captainPhone: String,
    @Json(name = "teamAward")
    @JvmField
    val teamAward: String? = null,
    @Json(name = "teamType")
    @JvmField
    val teamType: String,
    @Json(name = "text")
    @JvmField
    val text: String,
    @Json(name = "createUserId")
    @JvmField
    val createUserId: Long = 0,
    @Json(name = "number")
    @JvmField
    val number: Int = 0,
    @Json(name = "maleNumber")
    @JvmField
    val maleNumber: Int = 0,
    @Json(name = "femalNumber")
    @JvmField
    val femaleNumber: Int = 0,
    @Json(name = "member")
    @JvmField
    val member: String? = null,
    @Json(name = "memberId")
    @JvmField
    var memberId: String? = null,
    @Transient
    @JvmField
    var inCharge: Boolean = false,
    @Json(name = "hasApply")
    @JvmField
    val hasApply: Boolean? = false
) : ItemTypeBean(8), Parcelable {

    // Declared in the body, so selected is left out of equals, hashCode, copy and toString and is
    // not parcelled; it is back to false after a parcel round trip.
    @Transient
    @JvmField
    var selected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(teamId)
            writeString(headImage)
            writeString(picImage)
            writeString(name)
            writeString(locate)
            writeString(intro)
            writeLong(foundTime)
            writeString(captainName)
            writeString(captainPhone)
            // teamAward, member and memberId may be null; writeString accepts null and the reader
            // reads them back without !!.
            writeString(teamAward)
            writeString(teamType)
            writeString(text)
            writeLong(createUserId)
            writeInt(number)
            writeInt(maleNumber)
            writeInt(femaleNumber)
            writeString(member)
            writeString(memberId)
            // inCharge is written as 1 or 0, and the reader maps any nonzero value to true.
            writeInt(if (inCharge) 1 else 0)
            // A presence flag precedes the value; null writes the flag only
            if (hasApply != null) {
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes a
                // single 0.
                writeInt(1)
                writeInt(if (hasApply) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamBean> {
        override fun createFromParcel(parcel: Parcel): TeamBean {
            // Nine of the twelve string fields are non-null and read with !!. The last argument
            // first reads the presence flag and reads a second int only when that flag is nonzero.
            return TeamBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<TeamBean?> {
            return arrayOfNulls(size)
        }
    }
}
