// Stand-in for Guava's ImmutableList of media period ids.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PeriodList extends ArrayList {
    public PeriodList(Collection items) {
        super(items);
    }

    public static PeriodList copyOf(Collection items) {
        return new PeriodList(items);
    }
}
