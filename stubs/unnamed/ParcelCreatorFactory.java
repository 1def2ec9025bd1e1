// Stand-in for the Play services parcel creators merged by kind, kept for ParcelableResponse, which
// nothing creates: it reads nothing.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {

    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
