/*
 * Builds two composable pieces for the new-stream screen: a filled close icon with a localized
 * description, and the Discard label text.
 */
package unnamed;

import com.dorsara.player.R;

/**
 * The new-stream screen's close icon and the discard dialog's Discard label.
 */
public final class NewStreamIcons {

    private static final ImageVector CLOSE = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    public static final ActionFunction closeIcon = icon(CLOSE, R.string.close);

    public static final ActionFunction discardLabel = WizardLambdas.text(-1606466121, R.string.discard);

    private NewStreamIcons() {
    }

    /**
     * The group key is the hash of the vector's name, so it stays stable across compositions. The
     * description string is resolved from resources each time the icon composes.
     */
    static ActionFunction icon(ImageVector image, int description) {
        return new ActionFunction(image.name.hashCode(), (ComposableFunction) (composer, changed) -> {
            IconComponents.icon(image, StringResources.getString(description, (Composer) composer), null, 0L, (Composer) composer, 0, 4);
            return Unit.INSTANCE;
        }, false);
    }
}
