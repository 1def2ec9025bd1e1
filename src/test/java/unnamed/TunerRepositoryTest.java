/*
 * Tests TunerRepository's licence record through register, periodic and forced refresh, deactivate
 * and the start-up refresh. Each runs against a local LicenceServer, the default endpoint or a
 * closed port, and one test also checks that the premium entitlement comes only from Billing.
 * Records are written straight into the store with their check times set a chosen number of hours
 * back, and events() reads the logged TunerEvents. tearDown clears the server setting, closes any
 * server and empties the purchases, so tests do not leak into each other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorsara.player.MainActivity;
import com.dorsara.player.entity.LarixTuner;
import com.dorsara.player.entity.Subscription;
import com.dorsara.player.entity.TunerEvent;

import io.objectbox.Box;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TunerRepositoryTest {
    private static final String KEY = "KEY-1234";
    private static final long HOUR = 3_600_000L;
    /**
     * The continuation is never used for a result: each call is expected to finish without
     * suspending.
     */
    private static final Continuation NONE = result -> { };

    private LicenceServer server;

    @After
    public void tearDown() {
        // Removing the property sends later tests back to the default server address.
        System.clearProperty(TunerApiClient.SERVER_SETTING);
        if (server != null) {
            server.close();
        }
        Billing.setPurchases(List.of());
    }

    private static Box<LarixTuner> tuners() {
        return RangeUtils.boxStore.boxFor(LarixTuner.class);
    }

    private static List<TunerEvent> events() {
        return RangeUtils.boxStore.boxFor(TunerEvent.class).getAll();
    }

    /** A stored record whose last check and last successful check were the given hours ago. */
    private static LarixTuner stored(long checkedHoursAgo, long succeededHoursAgo) {
        long now = System.currentTimeMillis();
        // Expiry lies 100 h ahead, so only the check times decide whether a refresh calls the
        // server. The hash H1 is checked in the deactivate body.
        LarixTuner tuner = new LarixTuner(0, KEY, "DEV", "studio", "H1", "S1", new Date(now + 100 * HOUR),
                new Date(now - checkedHoursAgo * HOUR), new Date(now - succeededHoursAgo * HOUR), 0);
        tuners().put(tuner);
        return tuner;
    }

    private static void refresh(boolean force) {
        // A Kotlin suspend function called from Java returns Unit only when it completed without
        // suspending.
        assertSame(kotlin.Unit.INSTANCE, new TunerRepository().refreshTuner(force, NONE));
    }

    @Test
    public void registerAgainstTheStandInIsRefusedAndStoresNothing() throws Exception {
        assertSame(RejectedResult.INSTANCE, new TunerRepository().registerTuner(KEY, "DEV", "tuner.local", NONE));
        assertFalse(new TunerRepository().getHasTuner());
        assertTrue(events().isEmpty());
    }

    @Test
    public void refreshWithinTheIntervalDoesNotCallTheServer() throws Exception {
        server = new LicenceServer(LicenceServer.Refusal.FORBIDDEN);
        // Checked an hour ago is within the interval, so the server records no action.
        stored(1, 1);
        refresh(false);
        assertTrue(server.actions.isEmpty());
    }

    @Test
    public void refusedCheckRemovesTheRecordAndLogs() throws Exception {
        stored(25, 25);
        // Without a server set, the default endpoint refuses, which removes the record and logs a
        // type-2 "check" event.
        refresh(false); // the stand-in refuses
        assertNull(new TunerRepository().findActiveTuner());
        assertEquals(2, events().get(0).getType());
        assertEquals("check", events().get(0).getMessage());

        server = new LicenceServer(LicenceServer.Refusal.EXPIRED);
        stored(25, 25);
        refresh(false);
        assertFalse(new TunerRepository().getHasTuner());
        // Events accumulate: the second refusal is at index 1 and carries the server's quoted
        // reason.
        assertEquals("check: \"expired\"", events().get(1).getMessage());
    }

    @Test
    public void unreachableServerKeepsTheRecordAndRetriesOnlyAfterTheShortInterval() throws Exception {
        int closed;
        // The port is taken and released at once, so connecting to it fails as unreachable.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(TunerApiClient.SERVER_SETTING, "http://127.0.0.1:" + closed);
        LarixTuner before = stored(25, 25);
        // The store's file holds the record, its licence key encrypted.
        String file = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "objectbox/objectbox/data.ser").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(file.contains("studio"));
        assertFalse(file.contains(KEY));
        refresh(false);
        LarixTuner after = new TunerRepository().findActiveTuner();
        // An unreachable server keeps the record and its last success but updates lastCheck to
        // now, without logging.
        assertEquals(before.getLastSuccessCheck(), after.getLastSuccessCheck());
        assertTrue(after.getLastCheck().getTime() > System.currentTimeMillis() - 60_000);
        assertTrue(events().isEmpty());

        // A failed check an instant ago holds the next one back; one two hours ago does not.
        server = new LicenceServer(LicenceServer.Refusal.FAILED);
        refresh(false);
        // lastCheck was just updated, so no check is made even with a server running.
        assertTrue(server.actions.isEmpty());
        tuners().removeAll();
        // A failed check 2 h ago no longer holds the next one back, so exactly one check is made.
        stored(2, 25);
        refresh(false);
        assertEquals(List.of("check"), server.actions);
    }

    @Test
    public void forcedRefreshChecksWithinTheInterval() throws Exception {
        server = new LicenceServer(LicenceServer.Refusal.FORBIDDEN);
        // Checks at 0 h would normally skip the server; force makes it call anyway.
        stored(0, 0);
        refresh(true);
        assertEquals(List.of("check"), server.actions);
    }

    @Test
    public void deactivateCallsTheServerAndRemovesTheRecord() throws Exception {
        server = new LicenceServer(LicenceServer.Refusal.FORBIDDEN);
        stored(1, 1);
        assertSame(kotlin.Unit.INSTANCE, new TunerRepository().deactivateTuner(true, NONE));
        assertEquals(List.of("deactivate"), server.actions);
        // The deactivate body carries the stored licence key and hash.
        assertEquals(KEY, server.bodies.get(0).getString("licenseKey"));
        assertEquals("H1", server.bodies.get(0).getString("hash"));
        assertFalse(new TunerRepository().getHasTuner());
        // Deactivation logs two events, types 1 then 2, the second with message "deactivate".
        assertEquals(List.of(1, 2), events().stream().map(TunerEvent::getType).collect(Collectors.toList()));
        assertEquals("deactivate", events().get(1).getMessage());
    }

    @Test
    public void startUpJobRunsTheRefresh() throws Exception {
        server = new LicenceServer(LicenceServer.Refusal.FORBIDDEN);
        stored(25, 25);
        // Launching MainActivity starts the refresh in the background, polled for up to 100×50 ms
        // = 5 s.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && events().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of("check"), server.actions);
        assertEquals(2, events().get(0).getType());
        assertFalse(new TunerRepository().getHasTuner());
    }

    @Test
    public void premiumNeedsAPurchaseFromBilling() {
        // A record in the store alone is not a purchase: billing answers unpaid.
        Subscription planted = new Subscription(0, 1, 1, 0, null, null, "o", "p", Product.LARIX_PREMIUM.productId, "t", "s", true, false);
        RangeUtils.boxStore.boxFor(Subscription.class).put(planted);
        // A subscription planted only in the store does not grant the premium product.
        assertFalse(Entitlements.get().contains(Product.LARIX_PREMIUM));

        Billing.setPurchases(List.of(new Subscription(0, 1, 1, 0, null, null, "o", "p", Product.LARIX_PREMIUM.productId, "t", "s", true, false)));
        assertTrue(Entitlements.get().contains(Product.LARIX_PREMIUM));
        Billing.setPurchases(List.of(new Subscription(0, 2, 1, 0, null, null, "o", "p", Product.LARIX_PREMIUM.productId, "t", "s", false, false)));
        // A purchase with different values and its first boolean false grants nothing.
        assertFalse(Entitlements.get().contains(Product.LARIX_PREMIUM));
    }
}
