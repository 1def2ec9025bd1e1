package com.dorsara.player.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app with Robolectric as its Android host, as a launcher would, and prints what the
 * screen shows. Arguments: [seconds] [unreadable-store] [ACTION [key=value...] | VIEW url]
 * [tap:TEXT | type:LABEL=TEXT | back ...], the last ones in turn.
 * Without an action MainActivity starts; with one, PlayerActivity gets that intent. Extras named
 * stream_id and wall_id are longs, sourceType, drmType, mode and buffering ints, the rest strings.
 * The activities the app starts open over the one shown, and the app's files stay in
 * target/app-files between runs, as on a device.
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("host.args", String.join("\u0000", args));
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
