// Stand-in for Compose UI's SubcomposeMeasureScope: H composes a slot's
// content and returns its measurables.
package unnamed;

import java.util.List;

public interface SubcomposeMeasureScope extends MeasureScope {

    List H(Function2 content, Object slotId);
}
