// Stand-in for Kotlin's EmptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {

    public static final List v = Collections.emptyList();

    private EmptyListHolder() {
    }
}
