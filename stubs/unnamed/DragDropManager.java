// Stand-in for Compose UI's drag-and-drop manager: the nodes interested in the current drag.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DragDropManager {

    public final Set<Object> activeNodes = new HashSet<>();
}
