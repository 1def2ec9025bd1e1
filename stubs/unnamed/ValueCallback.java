// Stand-in for kotlin.jvm.functions.Function1 as the main screen receives it: Kotlin calls invoke(),
// Java code transform().
package unnamed;

public interface ValueCallback extends ValueTransform {

    default Object invoke(Object value) {
        return transform(value);
    }
}
