// Stand-in for Media3's LoadEventInfo id counter.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadIds {

    public static final AtomicLong counter = new AtomicLong();

    private LoadIds() {
    }
}
