// Stand-in for kotlin.jvm.functions.Function1 under its minified name: e is ValueTransform's transform.
package unnamed;

public interface xn1 extends ValueTransform {

    Object e(Object value);

    @Override
    default Object transform(Object value) {
        return e(value);
    }
}
