// Stand-in for androidx.lifecycle's viewModelScope: the scope a view model's coroutines run in,
// on the main thread, until the view model is cleared.
package unnamed;

public final class ScopeUtils {

    private ScopeUtils() {
    }

    public static TaskScope scopeOf(BaseViewModel viewModel) {
        return viewModel.scope;
    }
}
