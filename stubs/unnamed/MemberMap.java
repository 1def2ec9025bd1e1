// Stand-in for the map of member groups by key.
package unnamed;

import java.util.HashMap;

public class MemberMap extends HashMap {
}
