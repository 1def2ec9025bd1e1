// Stand-in for the title slot a TopAppBar is given (a composable lambda; its text is not in the checkout).
package unnamed;

public final class SheetSlots {

    public static final ActionFunction TITLE = new ActionFunction(-1, (ComposableFunction) (composer, changed) -> Unit.INSTANCE, false);

    private SheetSlots() {
    }
}
