// Stand-in for androidx.lifecycle's viewModelScope under the wall editor's name (see ScopeUtils).
package unnamed;

public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static TaskScope viewModelScope(BaseViewModel viewModel) {
        return ScopeUtils.scopeOf(viewModel);
    }
}
