// Stand-in for the library registry a plugin is loaded into.
package unnamed;

public interface Registry {
}
