package unnamed;

import com.dorsara.player.R;

/**
 * The stream editor's back icon (G) and the discard dialog's Keep editing label (C).
 */
public final class bd0 {

    private static final ImageVector BACK = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).build();

    public static final ActionFunction G = zb.icon(BACK, R.string.back);

    public static final ActionFunction C = WizardLambdas.text(1327370589, R.string.keep_editing);

    private bd0() {
    }
}
