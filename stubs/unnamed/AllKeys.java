// Stand-in for androidx.datastore's marker set meaning "every key".
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AllKeys {

    public static final Set SET = new HashSet();

    private AllKeys() {
    }
}
