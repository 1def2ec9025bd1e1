// Stand-in for the library's lazily read runtime config, and kotlinx-datetime's lazy ISO date format
// (LocalDate.Formats.ISO, built by ValueFactory kind 25).
package unnamed;

public final class ConfigRegistry {

    public static final LazyValue runtimeConfig = new LazyValue(RuntimeConfig::new);

    public static final LazyValue config = new LazyValue(new ValueFactory(25));

    private ConfigRegistry() {
    }
}
