/*
 * Forwards every camera autofocus callback to the owner's handler as an IndexedTask with code 9,
 * ignoring the success flag and camera.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraController owner;

    public AutoFocusListener(final CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        owner.handler.post(new IndexedTask(9, this));
    }
}
