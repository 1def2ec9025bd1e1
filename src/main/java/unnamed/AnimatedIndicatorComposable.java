package unnamed;

/**
 * Wraps content and radius in ej1 and hands it, with duration and indicator, to ij4.a.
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
        kp1 composer = (kp1) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // A new ej1 is built on every pass that is not skipped; em.F receives it under a fixed
            // key.
            ej1 innerContent = new ej1(radius, content);
            ActionFunction composable = em.F(-1767363041, innerContent, composer);
            ij4.a(duration, indicator, composable, composer, 384);
        } else {
            composer.T();
        }
        return Unit.a;
    }

}
