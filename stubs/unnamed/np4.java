// Stand-in for Compose UI's SubcomposeMeasureScope under its minified name: H composes a slot's
// content and returns its measurables.
package unnamed;

import java.util.List;

public interface np4 extends jt2 {

    List H(lo1 content, Object slotId);
}
