// Stand-in for Compose UI's SubcomposeMeasureScope: subcompose composes a
// slot's content and returns its measurables.
package unnamed;

import java.util.List;

public interface SubcomposeMeasureScope extends MeasureScope {

    List subcompose(Function2 content, Object slotId);
}
