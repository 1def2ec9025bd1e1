// Stand-in for kotlin.collections.listOf(vararg).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }


    public static List sortedWith(Collection items, Comparator comparator) {
        List sorted = new ArrayList(items);
        sorted.sort(comparator);
        return sorted;
    }
}
