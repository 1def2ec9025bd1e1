package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds a map in a volatile field and reads values from it by key.
 */
public final class ObjectMapHolder
{
    public final Object get(Object key)
    {
        // The volatile field is read once, so the lookup uses a single snapshot of the map.
        Object current = this.current;
        return ((Map)current).get(key);
    }

    /**
     * Must always hold a Map, including this initial value, or get() throws ClassCastException.
     */
    private volatile Object current = Identity.EMPTY;

    static
    {
        // the field is looked up by its name
        AtomicReferenceFieldUpdater.newUpdater(ObjectMapHolder.class, Object.class, "current");
    }
}
