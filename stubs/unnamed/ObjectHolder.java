// Stand-in for a library holder merged by kind; kind 4 holds a map of named lifecycle listeners.
package unnamed;

import java.util.HashMap;

public final class ObjectHolder {

    public final int kind;

    public Object value;

    public ObjectHolder(int kind) {
        this.kind = kind;
        this.value = kind == 4 ? new HashMap<>() : null;
    }
}
