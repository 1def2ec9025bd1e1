// Stand-in for a shrinker-merged library class whose instances differ by kind. Kind 23 is the
// ObjectBox cursor factory of the LarixTuner entity; other kinds join as cases.
package unnamed;

import com.dorsara.player.entity.LarixTunerCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public class LoadErrorHandler implements CursorFactory {
    public final int kind;

    public LoadErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        if (kind != 23) {
            throw new UnsupportedOperationException("Not a cursor factory: kind " + kind);
        }
        return new LarixTunerCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
