/*
 * Base for list rows that carry an integer itemType, which each subclass fixes in its constructor
 * (4, 5, 9 and 10 for the ones shown). It implements Parcelable, but writeToParcel writes only
 * itemType, and ItemTypeCreator rebuilds a plain ItemTypeBean from that single int. A subclass
 * instance therefore comes back from a parcel as the base class without its own fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class ItemTypeBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ItemTypeCreator();
    /**
     * The transient modifier keeps itemType out of Java serialization, but it still goes into a
     * Parcel through writeToParcel.
     */
    public final transient int itemType;

    public ItemTypeBean(int itemType) {
        this.itemType = itemType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.itemType);
    }

    public static final class ItemTypeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new ItemTypeBean(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ItemTypeBean[size];
        }
    }
}
