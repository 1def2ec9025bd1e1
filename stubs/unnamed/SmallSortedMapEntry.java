// Stand-in for protobuf's SmallSortedMap entry.
package unnamed;

import java.util.Map;

public abstract class SmallSortedMapEntry implements Map.Entry {
}
