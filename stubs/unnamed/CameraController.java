// Stand-in for the camera controller whose handler takes the auto-focus results.
package unnamed;

import android.os.Handler;

public class CameraController {
    public Handler handler;
}
