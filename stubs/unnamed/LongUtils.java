// Stand-in for ViewModelProvider.Factory's default create, which a factory without an application
// cannot serve.
package unnamed;

public final class LongUtils {

    private LongUtils() {
    }

    public static ViewModel unsupportedCreate(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
