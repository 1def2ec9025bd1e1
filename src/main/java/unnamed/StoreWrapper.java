/*
 * Holds one Store reference, set by the constructor and never replaced.
 */
package unnamed;

public final class StoreWrapper {
    public final Store store;

    public StoreWrapper(Store store) {
        this.store = store;
    }
}
