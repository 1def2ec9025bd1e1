// Stand-in for Play services' LifecycleCallback as LifecycleFragment forwards to it.
package unnamed;

import android.os.Bundle;

public abstract class LifecycleListener {

    public boolean started;

    public abstract void create(Bundle savedInstanceState);

    public abstract void resume();

    public abstract void stop();
}
