/*
 * Describes a news item that Moshi decodes from JSON and that can also travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, because the
 * parcel is read back by position. saveTime is @Transient, so JSON never sets it and it takes the
 * clock at construction, while a parcel round trip carries the stored value.
 */
package top.renlevio.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsBean(
    @Json(name = "newsId")
    @JvmField
    val newsId: Long = 0,
    @Json(name = "newsPic")
    @JvmField
    val newsPic: String,
    @Json(name = "newsPicThumb")
    @JvmField
    val newsPicThumb: String?,
    @Json(name = "title")
    @JvmField
    val title: String,
    @Json(name = "authorId")
    @JvmField
    val authorId: Long,
    @Json(name = "holdName")
    @JvmField
    val holdName: String,
    @Json(name = "time")
    @JvmField
    val time: Long,
    @Json(name = "text")
    @JvmField
    val text: String,
    @Json(name = "checked")
    @JvmField
    val checked: Boolean = false,
    @Transient
    @JvmField
    val saveTime: Long = System.currentTimeMillis()
) : ItemTypeBean(6), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(newsId)
            writeString(newsPic)
            writeString(newsPicThumb)
            writeString(title)
            writeLong(authorId)
            writeString(holdName)
            writeLong(time)
            writeString(text)
            // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (checked) 1 else 0)
            writeLong(saveTime)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsBean> {
        override fun createFromParcel(parcel: Parcel): NewsBean {
            // Arguments are read in write order; newsPicThumb is the only string read without !!,
            // since it is the only nullable one.
            return NewsBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NewsBean?> {
            return arrayOfNulls(size)
        }
    }
}
