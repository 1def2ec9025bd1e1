// Stand-in for kotlinx-datetime's Clock.System; java.time.Instant stands in for its Instant.
package unnamed;

import java.time.Instant;

public final class SystemTime {

    private SystemTime() {
    }

    public static Instant now() {
        return Instant.now();
    }
}
