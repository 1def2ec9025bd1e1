// Stand-in for the analytics init parameters a data-collection config reads.
package unnamed;

import android.os.BaseBundle;

public class CollectionSettings {

    public boolean collectionEnabled;

    public long timestamp;

    public String version;

    public BaseBundle extras;
}
