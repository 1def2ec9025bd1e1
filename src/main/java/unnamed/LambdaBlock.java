/*
 * Draws one piece of the SRT form per kind. Kinds 13 and 16 read state as a Boolean visibility
 * flag and draw an eye button that toggles it; any other kind reads state as the StreamConfig and
 * draws the passphrase or stream id error line.
 */
package unnamed;

import com.dorsara.player.R;

/**
 * Pieces of the SRT fields: the passphrase's eye button (kinds 13 and 16, over the visibility
 * state), and the error lines under the passphrase (14 and 17) and the stream id (15 and 18), over
 * the form state.
 */
public final class LambdaBlock implements ComposableFunction {

    private static final ImageVector VISIBILITY = new ImageVectorBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    public final MutableState state;

    public final int kind;

    public LambdaBlock(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 13:
            case 16: {
                // The icon and its description both follow the current flag: when visible, the off
                // icon and the hide text are shown.
                boolean visible = (Boolean) state.getValue();
                String description = StringResources.getString(visible ? R.string.hide_passphrase : R.string.show_passphrase, composer);
                ImageVector image = visible ? SharedUtils.INSTANCE.createVisibilityOffIcon() : VISIBILITY;
                IconButton.iconButton(0, (ValueSupplier) () -> {
                    // The lambda keeps the value read at draw time, so a tap writes its opposite:
                    // shown false, a tap writes true.
                    state.setValue(!visible);
                    return Unit.INSTANCE;
                }, (ComposableFunction) (c, f) -> {
                    IconComponents.icon(image, description, null, 0L, (Composer) c, 0, 4);
                    return Unit.INSTANCE;
                }, composer, null, null, null, true);
                break;
            }
            default: {
                StreamConfig config = (StreamConfig) state.getValue();
                // Kinds 14 and 17 pick the passphrase error; any other kind reaching here, such as
                // 15 or 18, picks the stream id error.
                boolean passphrase = kind == 14 || kind == 17;
                // Nothing is drawn unless the matching error flag is set.
                if (passphrase ? config.isPassphraseError : config.isStreamidError) {
                    String message = ErrorTexts.errorMessage(passphrase ? config.passphraseErrMsg : config.streamidErrMsg, composer);
                    TextComponents.text(message, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
