// Stand-in for Compose foundation's lazy-layout item provider; composing an item is not modelled.
package unnamed;

public class LayoutState {

    public void item(int index, Object key, Composer composer, int changed) {
    }
}
