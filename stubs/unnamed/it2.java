// Stand-in for Compose UI's MeasureResult under its short name: a measured width and height, the
// alignment lines and the block that places the children. Layout is not modelled, so placing does
// nothing and there are no rulers.
package unnamed;

import java.util.Map;

public class it2 implements LayoutResult {

    public final int width;

    public final int height;

    public final Map alignmentLines;

    public final ValueTransform placement;

    public it2(int width, int height, Map alignmentLines, xn1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public Map getMap() {
        return alignmentLines;
    }

    @Override
    public void trim() {
    }

    @Override
    public ComposableFunction getLoader() {
        return null;
    }

    @Override
    public int getSize() {
        return width;
    }

    @Override
    public ValueTransform getSpec() {
        return placement;
    }

    @Override
    public ValueTransform getState() {
        return null;
    }

    @Override
    public int getCount() {
        return height;
    }
}
