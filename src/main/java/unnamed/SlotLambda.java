package unnamed;

import com.dorsara.player.R;

/**
 * The main screen's bars. Kind 4 is the top bar: the app's name and the Walls action, which runs
 * its supplier. Kind 5 is the bottom bar: the message (a string resource) its supplier returns, when
 * there is one.
 */
public final class SlotLambda implements ComposableFunction {

    public final int kind;

    public final ValueSupplier supplier;

    public SlotLambda(int kind, ValueSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 4) {
            Widgets.topBar(StringResources.stringResource(R.string.app_name, composer),
                    () -> Widgets.button(StringResources.stringResource(R.string.walls, composer), supplier, composer),
                    composer);
        } else {
            Object message = supplier.get();
            if (message != null) {
                Widgets.text(StringResources.stringResource((Integer) message, composer), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
