// Stand-in for a set viewing a range of an array.
package unnamed;

import java.util.AbstractSet;

public abstract class RangeSet extends AbstractSet {

    public ArraySource source;

    public abstract int startIndex();

    public abstract int endIndex();
}
