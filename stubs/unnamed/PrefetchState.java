// Stand-in for Compose foundation's LazyLayoutPrefetchState (type only here).
package unnamed;

public class PrefetchState {
}
