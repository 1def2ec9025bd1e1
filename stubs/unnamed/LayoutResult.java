// Stand-in for Compose UI's MeasureResult as the code reads it: the measured size (getSize,
// getCount), the alignment lines (getMap), rulers and placement blocks, and placing the children
// (trim).
package unnamed;

import java.util.Map;

public interface LayoutResult {

    Map getMap();

    void trim();

    ComposableFunction getLoader();

    int getSize();

    ValueTransform getSpec();

    ValueTransform getState();

    int getCount();
}
