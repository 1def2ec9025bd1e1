// Stand-in for Kotlin's listOf.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {

    private ListFactory() {
    }

    public static List E(Object element) {
        return Collections.singletonList(element);
    }

    public static List F(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }
}
