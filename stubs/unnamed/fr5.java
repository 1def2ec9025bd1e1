// Stand-in for protobuf's SmallSortedMap entry.
package unnamed;

import java.util.Map;

public abstract class fr5 implements Map.Entry {
}
