// Stand-in for the library source of a ListenerHolder's events.
package unnamed;

public interface ListenerSource {
}
