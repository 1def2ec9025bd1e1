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

    /**
     * On an empty list, first and last throw IndexOutOfBoundsException, not Kotlin's
     * NoSuchElementException.
     */
    public static Object first(List list) {
        return list.get(0);
    }

    public static Object last(List list) {
        return list.get(list.size() - 1);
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
