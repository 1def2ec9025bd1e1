/*
 * Restart body for the main screen: each time the group restarts, invoke calls MainScreen again
 * with the four arguments and the changed flags captured when it was built.
 */
package unnamed;

/**
 * Runs the main screen again with its arguments, as its restart group asks.
 */
public final class RestartLambda implements ComposableFunction {

    private final MainState mainState;
    private final ValueCallback navigate;
    private final ValueSupplier openWalls;
    private final ValueSupplier errorMessage;
    private final int changed;

    public RestartLambda(MainState mainState, ValueCallback navigate, ValueSupplier openWalls, ValueSupplier errorMessage, int changed, int kind) {
        this.mainState = mainState;
        this.navigate = navigate;
        this.openWalls = openWalls;
        this.errorMessage = errorMessage;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in the captured flags, so a captured 6 is passed as 7.
        SharedUtils.MainScreen(mainState, navigate, openWalls, errorMessage, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
