// Stand-in for the Media3 part that binds a SurfaceView with its callback.
package unnamed;

import android.view.SurfaceView;

public class SurfaceBinder {
    public SurfaceView view;

    public void attach(SurfaceView view, SurfaceCallback callback) {
        this.view = view;
        view.getHolder().addCallback(callback);
    }
}
