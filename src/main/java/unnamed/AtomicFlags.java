/*
 * Two process-wide atomic flags, both starting false, shared through static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static final AtomicBoolean shutdown = new AtomicBoolean(false);
}
