/*
 * Immutable value holding one duration as a millisecond count.
 */
package unnamed;

public final class DurationValue extends DurationBase {

    public final long millis;

    public DurationValue(long millis) {
        this.millis = millis;
    }
}
