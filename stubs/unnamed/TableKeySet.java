// Stand-in for Compose's set view of a slot table's keys.
package unnamed;

import java.util.AbstractSet;

public abstract class TableKeySet extends AbstractSet {

    public Object table;
}
