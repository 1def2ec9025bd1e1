package unnamed;

public final class ConfigBundle {
    public final ej4 config;
    public final b20 primary;
    public final b20 secondary;

    public ConfigBundle(ej4 config, b20 primary, b20 secondary) {
        // Rejects a null `config`; `primary` and `secondary` are not checked.
        config.getClass();
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
    }
}
