/*
 * Logger that forwards every log, config and clock call to whichever BaseLogger its atomic
 * reference holds at that moment; the shared INSTANCE starts with NoOpLogger.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends BaseLogger {

  public static final DelegatingLogger INSTANCE = new DelegatingLogger(NoOpLogger.INSTANCE);

  /**
   * Read afresh on each call, so a delegate stored here is used from the next call on.
   */
  public final AtomicReference delegate;

  public DelegatingLogger(BaseLogger logger) {
    delegate = new AtomicReference<>(logger);
  }

  @Override
  public final void log(String message, Level level, boolean captureTime) {
    ((BaseLogger) delegate.get()).log(message, level, captureTime);
  }

  @Override
  public final Config getConfig() {
    return ((BaseLogger) delegate.get()).getConfig();
  }

  @Override
  public final AmfReader getClock() {
    return ((BaseLogger) delegate.get()).getClock();
  }
}
