// Stand-in for kotlin.collections.ArraysKt.toList.
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The list is fixed-size at every length; Kotlin's is an ArrayList from two items.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items.clone());
    }
}
