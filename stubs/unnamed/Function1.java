// Stand-in for kotlin.jvm.functions.Function1: transform hands on to invoke.
package unnamed;

public interface Function1 extends ValueTransform {

    Object invoke(Object value);

    @Override
    default Object transform(Object value) {
        return invoke(value);
    }
}
