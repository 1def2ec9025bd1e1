// Stand-in for FlexBuffers' KeyVector: the keys of a map.
package unnamed;

public final class mq1 {

    public final gi1 keys;

    public mq1(int kind, gi1 keys) {
        this.keys = keys;
    }

    public Object q(int index) {
        return keys.J(index);
    }
}
