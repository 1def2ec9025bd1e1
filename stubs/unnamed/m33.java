// Stand-in for the Compose runtime's MutableVector under its short name: content array and size.
package unnamed;

import java.util.Arrays;

public class m33 {

    public Object[] v = new Object[16];

    public int x;

    public void b(Object element) {
        if (x == v.length) {
            v = Arrays.copyOf(v, x * 2);
        }
        v[x++] = element;
    }

    public int i(Object element) {
        for (int index = 0; index < x; index++) {
            if (Equality.areEqual(v[index], element)) {
                return index;
            }
        }
        return -1;
    }
}
