package unnamed;

/**
 * The editor's close and dialog actions: kinds 0 (close icon) and 6 (back icon) send
 * CloseRequested, 4 (keep editing) sends CloseCancelled, and 2 (discard) closes the editor without
 * saving.
 */
public final class EditorCloseAction implements Function0 {

    public final StreamEditorViewModel viewModel;

    public final int kind;

    public EditorCloseAction(StreamEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            StateHolder state = viewModel.state;
            Object value;
            // Mask 0x3FFFFFFE: only closeSelf is written (true).
            while (!state.compareAndSet(value = state.getValue(),
                    StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null,
                            false, null, null, false, null, 0, false, false, 0, 0, 0, null, false, null, false, 1073741822))) {}
        } else {
            viewModel.onEvent(kind == 4 ? CloseCancelled.INSTANCE : CloseRequested.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
