// Stand-in for the ObjectBox Box under the name the view models use.
package unnamed;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class EntityBox<T> extends Box<T> {
    public EntityBox(BoxStore store, EntityTable entityInfo) {
        super(store, entityInfo);
    }

    /** Another name of put. */
    public long save(T entity) {
        return put(entity);
    }
}
