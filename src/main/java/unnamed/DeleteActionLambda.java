/*
 * Closes the stream's menu sheet and opens the delete confirmation dialog by writing two shared
 * flags; the kind argument is accepted but never stored.
 */
package unnamed;

/**
 * The menu's Delete: closes the menu and asks for confirmation.
 */
public final class DeleteActionLambda implements ValueSupplier {

    public final MutableState sheetVisible;
    public final MutableState dialogVisible;

    public DeleteActionLambda(MutableState sheetVisible, MutableState dialogVisible, int kind) {
        this.sheetVisible = sheetVisible;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object get() {
        sheetVisible.setValue(false);
        dialogVisible.setValue(true);
        return Unit.INSTANCE;
    }
}
