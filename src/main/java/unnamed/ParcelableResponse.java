package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreatorFactory(11);
    public int version;
    public ParcelableStatus status;
    public Bundle extras;
    public ParcelableItem[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.I(parcel, 1, this.extras);
        SafeParcelWriter.P(parcel, 2, items, flags);
        SafeParcelWriter.S(parcel, 3, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.N(parcel, 4, status, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
