// Stand-in for the library's lazily read runtime config.
package unnamed;

public final class ConfigRegistry {

    public static final LazyValue runtimeConfig = new LazyValue(RuntimeConfig::new);

    private ConfigRegistry() {
    }
}
