// Stand-in for Guava's ImmutableList.asImmutableList: the first length elements as a list.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static List asImmutableList(int length, Object[] array) {
        return new ArrayBackedList(Arrays.copyOf(array, length));
    }
}
