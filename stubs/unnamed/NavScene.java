// Stand-in for Navigation 3's Scene: key, entries, previous entries, content.
package unnamed;

import java.util.List;

public interface NavScene {

    List getEntries();

    List getPreviousEntries();

    ComposableLambdaImpl getContent();

    Object getKey();
}
