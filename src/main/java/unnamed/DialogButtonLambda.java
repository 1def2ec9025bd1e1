package unnamed;

import com.dorsara.player.R;
import com.dorsara.player.entity.Stream;

/**
 * The delete dialog's parts: kind 6 the Cancel button, which closes the dialog; kind 7 the
 * question, which names the active stream.
 */
public final class DialogButtonLambda implements ComposableFunction {

    public final MutableState state;

    public final int kind;

    public DialogButtonLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 6) {
            Widgets.button(StringResources.stringResource(R.string.cancel, composer), new DismissAction(state, 17), composer);
        } else {
            Stream stream = (Stream) state.getValue();
            Widgets.text(StringResources.getFormattedString(R.string.delete_stream_confirm, new Object[]{stream.getName()}, composer), composer);
        }
        return Unit.INSTANCE;
    }
}
