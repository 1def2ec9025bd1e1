// Stand-in for Compose foundation's lazy-layout placeable cache.
package unnamed;

import java.util.HashMap;

public class LayoutCache {

    public final HashMap<Integer, Object> placeables = new HashMap<>();
}
