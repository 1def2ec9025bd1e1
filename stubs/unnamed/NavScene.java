// Stand-in for Navigation 3's Scene: key, entries, previous entries, content.
package unnamed;

import java.util.List;

public interface NavScene {

    List a();

    List c();

    ComposableLambdaImpl d();

    Object getKey();
}
