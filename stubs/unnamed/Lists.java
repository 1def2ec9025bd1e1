// Stand-in for kotlin.collections.listOf(vararg) under another name.
package unnamed;

import java.util.List;

public final class Lists {

    private Lists() {
    }

    public static List listOf(Object[] items) {
        return ListUtils.listOf(items);
    }
}
