package unnamed;

import com.dorsara.player.R;

/**
 * The stream editor's labels: the name, passphrase and stream id fields' and the Save button's.
 */
public final class EditorLambdas {

    public static final ActionFunction nameLabel = WizardLambdas.text(-270846523, R.string.name);

    public static final ActionFunction passphraseLabel = WizardLambdas.text(1290548734, R.string.passphrase);

    public static final ActionFunction streamidLabel = WizardLambdas.text(-59771623, R.string.streamid);

    public static final ActionFunction titleContent = WizardLambdas.text(681094516, R.string.save);

    private EditorLambdas() {
    }
}
