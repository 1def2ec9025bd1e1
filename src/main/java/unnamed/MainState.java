package unnamed;

import com.dorsara.player.R;
import com.dorsara.player.entity.Stream;

import io.objectbox.BoxStore;
import io.objectbox.Box;

import java.util.Collections;

/**
 * The stream list's state: the saved streams in name order, following the store, and their removal.
 * Without a store (it failed to open) the list stays empty.
 */
public final class MainState {

    public final Box<Stream> box;

    public final SuspendOwner streams;

    public MainState(BoxStore store) {
        box = store == null ? null : store.boxFor(Stream.class);
        streams = collector -> {
            if (box == null) {
                collector.transform(new StreamListState(Collections.emptyList()));
                return () -> { };
            }
            return box.query().c(EntityTable.streamNameField, 0).build().e()
                    .observer(list -> collector.transform(new StreamListState(list)))::cancel;
        };
    }

    public void delete(Stream stream) {
        box.remove(stream.getId());
    }

    /** The message when the store could not be opened. */
    public Object error() {
        return box == null ? R.string.store_unavailable : null;
    }
}
