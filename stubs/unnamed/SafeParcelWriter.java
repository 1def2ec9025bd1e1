// Stand-in for Play services' SafeParcelWriter: fields written as id/size headers then their value.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Writes an object header with a size to fill in later; returns where the object starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Header of a field of a fixed size. */
    public static void S(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** A bundle field; null is left out. */
    public static void I(Parcel parcel, int id, Bundle bundle) {
        if (bundle != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(bundle);
            finishObjectHeader(parcel, start);
        }
    }

    /** An array of parcelables; null is left out. */
    public static void P(Parcel parcel, int id, Object[] items, int flags) {
        if (items != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeInt(items.length);
            for (Object item : items) {
                writeItem(parcel, (Parcelable) item, flags);
            }
            finishObjectHeader(parcel, start);
        }
    }

    /** A parcelable field; null is left out. */
    public static void N(Parcel parcel, int id, Parcelable item, int flags) {
        if (item != null) {
            int start = beginObjectHeader(parcel, id);
            item.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    private static void writeItem(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
            return;
        }
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
