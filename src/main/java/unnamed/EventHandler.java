package unnamed;

/**
 * The top bar's Save (kind 1 in the wizard, 5 in the editor): sends SaveClicked.
 */
public final class EventHandler implements ValueSupplier {

    public final StreamEditorViewModel viewModel;

    public final int kind;

    public EventHandler(StreamEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        viewModel.onEvent(SaveClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
