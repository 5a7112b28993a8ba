/*
 * Pairs an integer type with a string payload that Moshi serializes through a generated adapter
 * under the keys type and data. It also implements Parcelable so it can be passed in intents or
 * bundles.
 */
package top.renlevio.module.post_page.post_activity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentType(
    @JvmField
    @Json(name = "type") val type: Int,
    @JvmField
    @Json(name = "data") var data: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, int first and then string. A
     * null string is read back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentType> {
        override fun createFromParcel(parcel: Parcel): ContentType {
            return ContentType(parcel)
        }

        override fun newArray(size: Int): Array<ContentType?> {
            return arrayOfNulls(size)
        }
    }

}
