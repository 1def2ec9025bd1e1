// Stand-in for Compose foundation's lazy-layout placeable cache; it caches nothing.
package unnamed;

public class LayoutCache {
}
