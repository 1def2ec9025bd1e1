// Stand-in for kotlin.jvm.functions.Function3, the shape of composable content with a scope.
package unnamed;

public interface ContentFunction {

    Object invoke(Object first, Object second, Object third);

    default Object render(boolean value, Composer composer, int changed) {
        return invoke(value, composer, changed);
    }
}
