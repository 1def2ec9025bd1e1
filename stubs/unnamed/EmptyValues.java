// Stand-in for kotlin.collections.emptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {

    public static final List<Object> list = Collections.emptyList();

    private EmptyValues() {
    }
}
