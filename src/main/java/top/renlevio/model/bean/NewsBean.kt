package top.renlevio.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemTypeBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * saveTime is transient, so Moshi never reads or writes it, and each parsed instance takes the
 * clock time at construction.
 */
@JsonClass(generateAdapter = true)
data class NewsBean(
    @Json(name = "newsId")
    val newsId: Long = 0,
    @Json(name = "newsPic")
    val newsPic: String,
    @Json(name = "newsPicThumb")
    val newsPicThumb: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "authorId")
    val authorId: Long,
    @Json(name = "holdName")
    val holdName: String,
    @Json(name = "time")
    val time: Long,
    @Json(name = "text")
    val text: String,
    @Json(name = "checked")
    val checked: Boolean = false,
    @Transient
    val saveTime: Long = System.currentTimeMillis()
) : ItemTypeBean(6), Parcelable {
    /**
     * Write order must match the argument order in createFromParcel. saveTime is written so a
     * restored copy keeps its original time instead of a fresh one.
     */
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
            // Parcel has no boolean slot here: 1 or 0 is written, and any non-zero value reads
            // back as true.
            writeInt(if (checked) 1 else 0)
            writeLong(saveTime)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsBean> {
        override fun createFromParcel(parcel: Parcel): NewsBean {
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
