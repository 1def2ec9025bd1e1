// Stand-in for FlexBuffers' KeyVector: the keys of a map.
package unnamed;

public final class FlexKeyVector {

    public final FlexTypedVector keys;

    public FlexKeyVector(int kind, FlexTypedVector keys) {
        this.keys = keys;
    }

    public Object get(int index) {
        return keys.get(index);
    }
}
