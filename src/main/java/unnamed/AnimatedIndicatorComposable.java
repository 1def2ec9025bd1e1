package unnamed;

/**
 * Wraps content and radius in IndicatorContent and hands it, with duration and indicator, to AnimatedIndicator.animatedIndicator.
 */
public final class AnimatedIndicatorComposable implements ComposableFunction {
    public final ActionFunction content;
    public final long duration;
    public final FormatFactory indicator;
    public final float radius;

    public AnimatedIndicatorComposable(long duration, FormatFactory indicator, float radius,
                                       ActionFunction content) {
        this.duration = duration;
        this.indicator = indicator;
        this.radius = radius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new IndicatorContent is built on every pass that is not skipped; ComposableLambdaFactory.composableLambda receives it under a fixed
            // key.
            IndicatorContent innerContent = new IndicatorContent(radius, content);
            ActionFunction composable = ComposableLambdaFactory.composableLambda(-1767363041, innerContent, composer);
            AnimatedIndicator.animatedIndicator(duration, indicator, composable, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
