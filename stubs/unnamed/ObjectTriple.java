// Stand-in for kotlin.Triple as the code's fragments hold it: three values.
package unnamed;

public final class ObjectTriple {

    public Object first;
    public Object second;
    public Object third;
}
