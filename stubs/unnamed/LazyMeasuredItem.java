// Stand-in for Compose's lazy-layout measured item: its key.
package unnamed;

public class LazyMeasuredItem {

    public Object key;
}
