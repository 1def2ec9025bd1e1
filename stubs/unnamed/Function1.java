// Stand-in for kotlin.jvm.functions.Function1: e is ValueTransform's transform.
package unnamed;

public interface Function1 extends ValueTransform {

    Object e(Object value);

    @Override
    default Object transform(Object value) {
        return e(value);
    }
}
