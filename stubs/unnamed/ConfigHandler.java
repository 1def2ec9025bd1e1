// Stand-in for a library handler type ConfigEntry holds.
package unnamed;

public interface ConfigHandler {
}
