// Stand-in for Compose UI's MeasureResult: the measured size and how to place the children.
package unnamed;

import java.util.Map;

public class LayoutResult {

    public final int width;

    public final int height;

    public final Map alignmentLines;

    public final ValueTransform placement;

    public LayoutResult(int width, int height, Map alignmentLines, ValueTransform placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
