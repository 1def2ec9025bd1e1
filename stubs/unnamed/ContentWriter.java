// Stand-in for the Compose runtime's composition that receives released movable content: it keeps
// each released state under its anchor.
package unnamed;

import java.util.HashMap;

public class ContentWriter {

    public final HashMap<ContentAnchor, Object> released = new HashMap<>();

    public void write(ContentAnchor anchor, Object state, TreeApplier applier) {
        released.put(anchor, state);
    }
}
