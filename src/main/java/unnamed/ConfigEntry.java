/*
 * Holds a Source, an int index and a ConfigHandler, each set once in the constructor and then read
 * directly.
 */
package unnamed;

public final class ConfigEntry {

    public final Source source;

    public final int index;

    public final ConfigHandler handler;

    public ConfigEntry(Source source, int index, ConfigHandler handler) {
        this.source = source;
        this.index = index;
        this.handler = handler;
    }
}
