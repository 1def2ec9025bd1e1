// Stand-in for a Media3 listener type taken by a listener-set event (compile-only).
package unnamed;

public class PlayerListenerTarget {
}
