// Stand-in for kotlin.jvm.internal.Reflection's factory.
package unnamed;

public final class Reflection {

    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
