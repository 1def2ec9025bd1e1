// Stand-in for kotlin.Triple as the code's fragments hold it: three values.
package unnamed;

public final class ObjectTriple {

    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
