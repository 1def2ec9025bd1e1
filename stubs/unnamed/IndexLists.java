// Stand-in for Guava's ImmutableList.of(int) as a track override's index list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexLists {

    private IndexLists() {
    }

    public static List<Integer> formatIndex(int index) {
        return Collections.singletonList(index);
    }
}
