package unnamed;

import java.util.List;

/**
 * What the stream list shows: the saved streams in name order.
 */
public final class MainState2 {

    public final List<?> list;

    public MainState2(List<?> list) {
        this.list = list;
    }
}
