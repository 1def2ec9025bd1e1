// Stand-in for Media3's Loader.Loadable: a load that a loader thread runs and may cancel.
package unnamed;

import java.io.IOException;

public interface LoadTask {

    void cancel();

    void load() throws IOException;
}
