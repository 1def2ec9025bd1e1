package unnamed;

import com.dorsara.player.R;

/**
 * The new-stream form's labels: the name, passphrase and stream id fields' and the Save button's.
 */
public final class WizardLambdas {

    public static final ActionFunction nameLabel = text(1894012301, R.string.name);

    public static final ActionFunction passphraseLabel = text(-1140239810, R.string.passphrase);

    public static final ActionFunction streamidLabel = text(872390185, R.string.streamid);

    public static final ActionFunction titleContent = text(-413720094, R.string.save);

    private WizardLambdas() {
    }

    /** A composable lambda that shows the string. */
    static ActionFunction text(int key, int id) {
        return new ActionFunction(key, (ComposableFunction) (composer, changed) -> {
            Widgets.text(StringResources.getString(id, (Composer) composer), (Composer) composer);
            return Unit.INSTANCE;
        }, false);
    }
}
