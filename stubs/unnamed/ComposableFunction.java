// Stand-in for kotlin.jvm.functions.Function2, the shape of composable and suspend lambdas.
package unnamed;

public interface ComposableFunction {

    Object invoke(Object first, Object second);
}
