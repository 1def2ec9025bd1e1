// Stand-in for Play services' SafeParcelWriter, kept for ParcelableResponse, which nothing creates:
// it writes no headers and leaves the fields out.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
    }

    public static void writeTypedArray(Parcel parcel, int id, Object[] items, int flags) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable item, int flags) {
    }
}
