/*
 * Draws the delete dialog's confirm button. A tap reads the active stream from shared state, has
 * MainState delete it, then hides the dialog by setting its flag to false.
 */
package unnamed;

import com.dorsara.player.R;
import com.dorsara.player.entity.Stream;

/**
 * The delete dialog's confirm button: removes the active stream from the store and closes the dialog.
 */
public final class DialogBodyLambda implements ComposableFunction {

    public final MainState mainState;

    public final MutableState dialogVisible;

    public final MutableState activeStream;

    public final int kind;

    public DialogBodyLambda(MainState mainState, MutableState dialogVisible, MutableState activeStream, int kind) {
        this.mainState = mainState;
        this.dialogVisible = dialogVisible;
        this.activeStream = activeStream;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Widgets.button(StringResources.stringResource(R.string.delete, composer), () -> {
            // The stream is read when the tap happens, not when the button is drawn, so the delete
            // hits whichever stream is active at confirmation.
            mainState.delete((Stream) activeStream.getValue());
            dialogVisible.setValue(false);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
