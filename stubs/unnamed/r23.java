// Stand-in for the Compose runtime's MutableVector list view under its short name.
package unnamed;

import java.util.AbstractList;

public class r23 extends AbstractList<Object> {

    public final m33 w;

    public r23(m33 vector) {
        this.w = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= w.x) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + w.x);
        }
        return w.v[index];
    }

    @Override
    public int size() {
        return w.x;
    }
}
