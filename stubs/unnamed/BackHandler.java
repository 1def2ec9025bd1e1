// Stand-in for androidx.activity.compose's BackHandler with the activity's back dispatcher: while
// it is in the composition, the back key runs its action instead of closing the activity; of
// several, the one added last takes the key.
package unnamed;

public final class BackHandler implements RememberObserver {

    private final BaseActivity activity;

    ValueSupplier onBack;

    private BackHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /** Keeps the handler at this place in the composition; the action is the latest one given. */
    public static void handle(ValueSupplier onBack, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            remembered = new BackHandler((BaseActivity) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(remembered);
        }
        ((BackHandler) remembered).onBack = onBack;
    }

    @Override
    public void onRemembered() {
        activity.backHandlers.add(this);
    }

    @Override
    public void onForgotten() {
        activity.backHandlers.remove(this);
    }
}
