/*
 * Parcelable thumbnail info for the preview library: url and bounds travel through a Parcel and
 * are written and read in the same order.
 */
package app.ninegrid.preview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image handed to the full-screen preview: its path and the on-screen bounds of its thumbnail.
 */
public final class PreviewImage implements IThumbViewInfo {
    public final String url;
    /**
     * Starts as an empty Rect and can only be changed in place, since the field itself is final.
     */
    public final Rect bounds = new Rect();

    public PreviewImage(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // Must stay in the order createFromParcel reads: the url string first, then the four Rect
        // coordinates.
        bounds.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<PreviewImage> CREATOR = new Parcelable.Creator<PreviewImage>() {
        @Override
        public PreviewImage createFromParcel(Parcel source) {
            PreviewImage image = new PreviewImage(source.readString());
            // Restores the bounds into the Rect the constructor made, rather than replacing it.
            image.bounds.readFromParcel(source);
            return image;
        }

        @Override
        public PreviewImage[] newArray(int size) {
            return new PreviewImage[size];
        }
    };
}
