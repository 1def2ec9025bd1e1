// Stand-in for a shrinker-merged library class whose instances differ by kind. The kinds here are
// the ObjectBox cursor factories of the Stream and TunerEvent entities; other kinds join as cases.
package unnamed;

import com.dorsara.player.entity.StreamCursor;
import com.dorsara.player.entity.TunerEventCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public class KindFactory implements CursorFactory {
    public final int kind;

    public KindFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        switch (kind) {
            case 23:
                return new StreamCursor(tx, cursorHandle, boxStoreForEntities);
            case 29:
                return new TunerEventCursor(tx, cursorHandle, boxStoreForEntities);
            default:
                throw new UnsupportedOperationException("Not a cursor factory: kind " + kind);
        }
    }

    /** The suspend function of a kind that is one (InvokeFrame resumes it); none here is. */
    public Object invoke(Object first, Object second, Object continuation) {
        throw new UnsupportedOperationException("Not a suspend function: kind " + kind);
    }
}
