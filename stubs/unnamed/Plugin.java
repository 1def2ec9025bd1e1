// Stand-in for the library plugin type a PluginLoader creates.
package unnamed;

public interface Plugin {
}
