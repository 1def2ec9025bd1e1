/*
 * Mutable holder for two flags and a Settings value.
 */
package unnamed;

public final class SettingsState extends StateBase {
    public boolean enabled;
    public Settings settings;
    public boolean locked;
}
