// Stand-in for Kotlin's Int.toLong(); the same name stands for ViewModelProvider.Factory's default
// create, which a factory without an application cannot serve.
package unnamed;

public final class LongUtils {

    private LongUtils() {
    }

    public static long toLong(Integer value) {
        return value.longValue();
    }

    public static ViewModel unsupportedCreate(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
