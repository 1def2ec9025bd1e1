/*
 * Holds a configuration and two values. `getClass()` rejects a null `config` with a
 * NullPointerException, while both values are stored unchecked and may be null.
 */
package unnamed;

public final class ConfigBundle {
    public final BundleConfig config;
    public final BundleValue primary;
    public final BundleValue secondary;

    public ConfigBundle(BundleConfig config, BundleValue primary, BundleValue secondary) {
        config.getClass();
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
    }
}
