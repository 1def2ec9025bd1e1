// Stand-in for kotlinx-datetime's TimeZone; java.time's offsets stand in for its zones.
package unnamed;

import java.time.ZoneOffset;

public final class Zone {

    public static final ZoneOffset UTC = ZoneOffset.UTC;

    private Zone() {
    }
}
