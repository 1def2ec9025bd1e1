package unnamed;

/**
 * Runs the main screen again with its arguments, as its restart group asks.
 */
public final class RestartLambda implements ComposableFunction {

    private final MainState mainState;
    private final ValueCallback controlState;
    private final ValueSupplier uiState;
    private final ValueSupplier errorState;
    private final int changed;

    public RestartLambda(MainState mainState, ValueCallback controlState, ValueSupplier uiState, ValueSupplier errorState, int changed, int kind) {
        this.mainState = mainState;
        this.controlState = controlState;
        this.uiState = uiState;
        this.errorState = errorState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SharedUtils.MainScreen(mainState, controlState, uiState, errorState, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
