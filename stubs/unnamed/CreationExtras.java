// Stand-in for androidx.lifecycle's CreationExtras: values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CreationExtras {

    public final Map map = new HashMap();
}
