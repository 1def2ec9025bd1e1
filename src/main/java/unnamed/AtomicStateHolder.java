/*
 * Holds a fixed flag beside two mutable slots that callers update in place: an atomic reference
 * that starts at null and a float holder that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder {
    public final boolean flag;
    public final AtomicReference current = new AtomicReference(null);
    public final FloatHolder progress = new FloatHolder(0.0f);

    public AtomicStateHolder(boolean flag) {
        this.flag = flag;
    }
}
