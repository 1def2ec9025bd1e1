// Stand-in for the Play services parcel creators merged by kind. Reading is not modelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Reading parcel kind " + kind + " is not modelled");
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException("Reading parcel kind " + kind + " is not modelled");
    }
}
