// Stand-in for the Play services status parcelable a response carries.
package unnamed;

import android.os.Parcelable;

public interface ParcelableStatus extends Parcelable {
}
