/*
 * Hides the stream's menu sheet, then navigates to the editor route built from the active stream's
 * id, which is read from shared state when the action runs.
 */
package unnamed;

import com.dorsara.player.entity.Stream;

/**
 * The menu's Edit: closes the menu and opens the editor for the stream.
 */
public final class EditActionLambda implements ValueSupplier {

    public final ValueTransform navigate;
    public final MutableState sheetVisible;
    public final MutableState stream;

    public EditActionLambda(ValueTransform navigate, MutableState sheetVisible, MutableState stream, int kind) {
        this.navigate = navigate;
        this.sheetVisible = sheetVisible;
        this.stream = stream;
    }

    @Override
    public Object get() {
        sheetVisible.setValue(false);
        // FabLambda builds this same route with id 0 for a new stream.
        navigate.transform(MapUtils.editorRoute(((Stream) stream.getValue()).getId()));
        return Unit.INSTANCE;
    }
}
