// Stand-in for kotlin.jvm.functions.Function2: implementors write apply(), invoke hands on to it.
package unnamed;

public interface Function2 extends ComposableFunction {

    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
