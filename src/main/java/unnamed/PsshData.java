/*
 * Pairs a scheme UUID with a data byte array, and computes a device flag once when the class
 * loads.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class PsshData {

    public static final boolean IS_AMAZON_FIRE_TV;
    public final UUID scheme;
    public final byte[] data;

    static {
        // True only when the manufacturer and model strings exactly equal the listed values.
        IS_AMAZON_FIRE_TV = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
    }

    public PsshData(UUID schemeUuid, byte[] data) {
        this.scheme = schemeUuid;
        this.data = data;
    }
}
