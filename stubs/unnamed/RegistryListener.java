// Stand-in for the library listener a ListenerRegistry keeps.
package unnamed;

public interface RegistryListener {
}
