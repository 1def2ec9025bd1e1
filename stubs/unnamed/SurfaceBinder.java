// Stand-in for the Media3 part that binds a SurfaceView with its callback.
package unnamed;

import android.view.SurfaceView;

public class SurfaceBinder {
    public void attach(SurfaceView view, SurfaceCallback callback) {
        view.getHolder().addCallback(callback);
    }
}
