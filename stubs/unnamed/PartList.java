// Stand-in for kotlinx-datetime's AppendableFormatStructure: the parts of a format, in order.
package unnamed;

import java.util.ArrayList;

public final class PartList extends ArrayList<Object> {

    public PartList(int capacity) {
        super(capacity);
    }
}
