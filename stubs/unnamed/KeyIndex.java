// Stand-in for Compose's MutableVector of slot keys.
package unnamed;

public class KeyIndex {

    public Object[] items = new Object[0];

    public int indexOf(Object key) {
        for (int i = 0; i < items.length; i++) {
            if (Equality.areEqual(items[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
