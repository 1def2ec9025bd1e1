// Stand-in for kotlin.jvm.functions.Function3: implementors write apply(), ContentFunction's invoke hands on to it.
package unnamed;

public interface Function3 extends ContentFunction {

    Object apply(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
