// Stand-in for kotlin.reflect.KClass.
package unnamed;

public final class ClassRef {

    public ClassRef(Class<?> type) {
    }
}
