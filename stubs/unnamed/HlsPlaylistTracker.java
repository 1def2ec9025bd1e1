// Stand-in for a shrinker-merged library class whose instances differ by kind. The kinds here are
// the ObjectBox cursor factories of the StreamGroup and Subscription entities; other kinds join as cases.
package unnamed;

import com.dorsara.player.entity.StreamGroupCursor;
import com.dorsara.player.entity.SubscriptionCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public class HlsPlaylistTracker implements CursorFactory {
    public final int kind;

    public HlsPlaylistTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        switch (kind) {
            case 10:
                return new StreamGroupCursor(tx, cursorHandle, boxStoreForEntities);
            case 24:
                return new SubscriptionCursor(tx, cursorHandle, boxStoreForEntities);
            default:
                throw new UnsupportedOperationException("Not a cursor factory: kind " + kind);
        }
    }
}
