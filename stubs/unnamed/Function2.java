// Stand-in for kotlin.jvm.functions.Function2: invoke is A.
package unnamed;

public interface Function2 extends ComposableFunction {

    Object A(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return A(first, second);
    }
}
