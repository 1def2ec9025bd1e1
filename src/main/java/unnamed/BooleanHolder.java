/*
 * Wraps one boolean that is fixed when constructed and then read directly through enabled.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean z) {
        this.enabled = z;
    }
}
