/*
 * Serializes a response holding a version number, a status, an extras bundle and an item array
 * into the safe-parcel field layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreatorFactory(11);
    public int version;
    public ParcelableStatus status;
    public Bundle extras;
    public ParcelableItem[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras);
        SafeParcelWriter.writeTypedArray(parcel, 2, items, flags);
        // Field 3 gets a header declaring four bytes, then the version int is written raw.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.writeParcelable(parcel, 4, status, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
