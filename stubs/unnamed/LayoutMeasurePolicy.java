// Stand-in for Compose UI's MeasurePolicy.
package unnamed;

import java.util.List;

public interface LayoutMeasurePolicy {

    LayoutResult measure(LayoutScope scope, List measurables, long constraints);
}
