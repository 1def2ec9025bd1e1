// Stand-in for a library holder merged by kind; kind 4 holds a map of named lifecycle listeners.
package unnamed;

import java.util.HashMap;

public final class ObjectHolder {

    public Object value;

    public ObjectHolder(int kind) {
        this.value = kind == 4 ? new HashMap<>() : null;
    }
}
