// Stand-in for Media3's PlayerControlView as its settings list reads it: its context and player.
package unnamed;

import android.content.Context;

public class ControlsView {

    public final Context context;
    public Object player;

    public ControlsView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
