/*
 * A plain `WeakReference` to any object, created without a reference queue.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ObjectWeakReference extends WeakReference {
    public ObjectWeakReference(Object obj) {
        super(obj);
    }
}
