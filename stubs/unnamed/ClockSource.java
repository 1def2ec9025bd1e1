// Stand-in for kotlin.collections.EmptyList under the type name the player screen gives it: the
// empty list that the screen's option and flag states start with.
package unnamed;

import java.util.AbstractList;

public final class ClockSource extends AbstractList<Object> {

    public static final ClockSource DEFAULT_CLOCK = new ClockSource();

    public static final ClockSource DEFAULT = DEFAULT_CLOCK;

    private ClockSource() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
