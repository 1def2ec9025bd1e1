// Stand-in for Compose's MeasureResult as EvictingWrapper forwards it.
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
