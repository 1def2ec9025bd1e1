// Stand-in for Media3's ExoPlayer.Builder: the suppliers the player is built from.
package unnamed;

import android.content.Context;

public final class MediaSourceFactoryBuilder {

    public LazySupplier trackSelectorSupplier;

    public LazySupplier loadControlSupplier;

    public boolean buildCalled;

    public MediaSourceFactoryBuilder(Context context) {
    }
}
