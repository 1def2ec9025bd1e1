// Stand-in for a lazy-layout line of items (its segments).
package unnamed;

import java.util.List;

public class TrackGroup {
    public List segments;
}
