package unnamed;

import java.util.List;

/**
 * What the stream list shows: the saved streams in name order.
 */
public final class StreamListState {

    public final List<?> list;

    public StreamListState(List<?> list) {
        this.list = list;
    }
}
