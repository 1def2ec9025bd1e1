// Stand-in for Play services' ListenerHolder.ListenerKey.
package unnamed;

public class ListenerKey {
}
