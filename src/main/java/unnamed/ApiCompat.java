/*
 * Static wrappers that each expose a single java.time or Android framework call behind one method,
 * so callers reach these APIs through this abstract, stateless class.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.text.StaticLayout;

import java.time.ZoneId;

public abstract class ApiCompat {
  public static ZoneId utcZone() {
    return ZoneId.of("UTC");
  }

  public static PictureInPictureParams.Builder newPictureInPictureBuilder() {
    return new PictureInPictureParams.Builder();
  }

  public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
    builder.setJustificationMode(mode);
  }

  public static void discardAction(Object action) {
    RemoteAction remoteAction = (RemoteAction) action;
  }
}
