/*
 * Works out how many items fit in the width a BoxWithConstraints scope offers and passes that
 * count to content. The count is remembered in the composer and recomputed only when the width,
 * itemSize or itemCount changes, or when nothing has been remembered yet.
 */
package unnamed;

public final class VisibleItemsLambda extends LambdaBase implements Function3 {
    public final float itemSize;
    public final int itemCount;
    public final ActionFunction content;

    public VisibleItemsLambda(float itemSize, int itemCount, ActionFunction content) {
        super(3);
        this.itemSize = itemSize;
        this.itemCount = itemCount;
        this.content = content;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        long constraints = scope.constraints;
        // When changed has none of the mask-14 bits set, composer.changed(scope) supplies 4 or 2
        // in their place; the body is skipped only if the masked flags equal 18 and the composer
        // is skipping.
        if ((((changed & 14) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DensityValue density = scope.density;
            float maxWidth;
            if (ConstraintsAccess.hasBoundedWidth(constraints)) {
                maxWidth = density.toDp(ConstraintsAccess.getMaxWidth(constraints));
            } else {
                // An unbounded width is infinite, so the count is never reduced.
                maxWidth = Float.POSITIVE_INFINITY;
            }
            composer.startReplaceGroup(-262542285);
            boolean widthChanged = composer.changed(maxWidth);
            float size = this.itemSize;
            // The non-short-circuit | makes all three composer.changed calls run on every pass.
            boolean sizeChanged = widthChanged | composer.changed(size);
            int count = this.itemCount;
            boolean countChanged = sizeChanged | composer.changed(count);
            Object remembered = composer.rememberedValue();
            if (countChanged || remembered == ComposerSentinels.empty) {
                int visibleCount = count;
                // shrink the count when the items do not fit into the available width
                if (Float.compare((visibleCount * 2 + 1) * size, maxWidth) > 0) {
                    visibleCount = (int) ((maxWidth - size) / 2.0f / size);
                    if (visibleCount < 0) {
                        visibleCount = 0;
                    }
                }
                remembered = Integer.valueOf(visibleCount);
                composer.updateRememberedValue(remembered);
            }
            int visibleCount = ((Number) remembered).intValue();
            composer.endGroup(false);
            this.content.invokeFunction3(Integer.valueOf(visibleCount), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
