// Stand-in for kotlin.jvm.functions.Function3: z is ContentFunction's invoke.
package unnamed;

public interface Function3 extends ContentFunction {

    Object z(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return z(first, second, third);
    }
}
