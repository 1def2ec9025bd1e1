/*
 * Adapts a layout node owner and a density scope into one LayoutScope. Every unit conversion, the
 * density, font scale and layout direction, and both layout-result builders are forwarded
 * unchanged to the density scope. The constructor also reads the owner's current layout state once
 * and creates a fresh layout cache.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements LayoutScope {
    public final DensityScope delegate;
    public final LayoutCache layoutCache;
    public final LayoutState layoutState;
    public final LayoutNodeOwner owner;

    public MeasureScopeDelegate(LayoutNodeOwner layoutNodeOwner, DensityScope density) {
        this.owner = layoutNodeOwner;
        this.delegate = density;
        // The state is read once, so layoutState keeps the value from construction even if the
        // holder later holds another state.
        this.layoutState = (LayoutState) this.owner.stateHolder.get();
        LayoutUtils.init();
        this.layoutCache = new LayoutCache();
    }

    @Override
    public final float scaleValue(float value) {
        return this.delegate.scaleValue(value);
    }

    @Override
    public final float unscaleValue(float value) {
        return this.delegate.unscaleValue(value);
    }

    /**
     * Packed-value conversions pass the long through untouched; how it is packed is up to the
     * density scope.
     */
    @Override
    public final int roundPacked(long value) {
        return this.delegate.roundPacked(value);
    }

    @Override
    public final float packedToFloat(long value) {
        return this.delegate.packedToFloat(value);
    }

    /**
     * Works like layout but also passes onPlaced through; both return whatever the density scope
     * builds.
     */
    @Override
    public final LayoutResult layoutWithCallback(int width, int height, Map alignmentLines, ValueTransform placement, ValueTransform onPlaced) {
        return this.delegate.layoutWithCallback(width, height, alignmentLines, placement, onPlaced);
    }

    @Override
    public final int roundValue(float value) {
        return this.delegate.roundValue(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final long scalePacked(long value) {
        return this.delegate.scalePacked(value);
    }

    @Override
    public final float unitToFloat(long value) {
        return this.delegate.unitToFloat(value);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, ValueTransform placement) {
        return this.delegate.layout(width, height, alignmentLines, placement);
    }

    @Override
    public final long floatToUnit(float value) {
        return this.delegate.floatToUnit(value);
    }

    @Override
    public final boolean getRtl() {
        return this.delegate.getRtl();
    }

    @Override
    public final long floatToPacked(float value) {
        return this.delegate.floatToPacked(value);
    }

    @Override
    public final float intToValue(int value) {
        return this.delegate.intToValue(value);
    }

    @Override
    public final long unscalePacked(long value) {
        return this.delegate.unscalePacked(value);
    }
}
