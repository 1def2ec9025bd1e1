/*
 * Subtracts an offset from the arguments before passing them to a wrapped OffsetArrangement.
 */
package unnamed;

public final class RtlOffsetSpec implements OffsetArrangement {
    public final ValueSupplier offsetProvider;
    public final LayoutDirection layoutDirection;
    public final boolean isRelativeToStart;
    public final OffsetArrangement delegate;

    public RtlOffsetSpec(ValueSupplier offsetProvider, LayoutDirection layoutDirection, boolean isRelativeToStart, OffsetArrangement delegate) {
        this.offsetProvider = offsetProvider;
        this.layoutDirection = layoutDirection;
        this.isRelativeToStart = isRelativeToStart;
        this.delegate = delegate;
    }

    @Override
    public final float arrange(float size, float page, float right) {
        // The supplied Number is truncated to an int, so 3.7 becomes 3.
        float offset = ((Number) this.offsetProvider.get()).intValue();
        boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;
        // right always loses the offset; size loses it unless the layout is Rtl and not relative
        // to start. Example with offset 10, size 100 and right 50: the delegate gets (100, page,
        // 40) in that case and (90, page, 40) otherwise.
        if (isRelativeToStart || !isRtl) {
            size -= offset;
        }
        return this.delegate.arrange(size, page, right - offset);
    }
}
