// Stand-in for Compose UI's MeasureResult under its short name: a LayoutResult.
package unnamed;

import java.util.Map;

public class it2 extends LayoutResult {

    public it2(int width, int height, Map alignmentLines, xn1 placement) {
        super(width, height, alignmentLines, placement);
    }
}
