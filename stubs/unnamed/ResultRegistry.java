// Stand-in for androidx.activity.result.ActivityResultRegistry: the request code of each registered
// key, the keys launched and waiting for a result, and the launch itself (done by its owner).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ResultRegistry {

    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();

    public final ArrayList launchedKeys = new ArrayList();

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input, FallbackSelector options);
}
