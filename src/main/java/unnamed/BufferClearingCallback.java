/*
 * Resets each audio buffer MediaSync reports consumed to position zero and full limit, so it can
 * be filled again.
 */
package unnamed;

import android.media.MediaSync;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferClearingCallback extends MediaSync.Callback {

  @Override
  public final void onAudioBufferConsumed(MediaSync sync, ByteBuffer buffer, int index) {
    ((Buffer) buffer).clear();
  }

}
