package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Creates a cursor within a transaction. */
public interface CursorFactory {
  /**
   * The returned cursor wraps cursorHandle and is used within tx.
   */
  Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
