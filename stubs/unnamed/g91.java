// Stand-in for Kotlin's EmptyList under its short name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class g91 {

    public static final List v = Collections.emptyList();

    private g91() {
    }
}
