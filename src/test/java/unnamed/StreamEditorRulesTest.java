/*
 * Checks the stream editor through its view model and through UrlValidator. It covers which error
 * each bad URL gets, which forms a save refuses, and which fields a save keeps or resets when the
 * protocol changes. Each view model is built for a stored id (0 for a new stream), its jobs are
 * started, and the test polls until the state reports it is initialized. A successful save is
 * confirmed by closeSelf, and box reads what was written straight from the store.
 */
package unnamed;

import com.dorsara.player.entity.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.objectbox.Box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.PlayerHarness.waitFor;

/** The editor's rules: which URLs pass, which forms save, and what a save keeps per protocol. */
@RunWith(RobolectricTestRunner.class)
public class StreamEditorRulesTest {

    /**
     * Reads stored streams directly from the store to check what a save wrote.
     */
    private final Box<Stream> box = RangeUtils.boxStore.boxFor(Stream.class);

    private static StreamConfig config(StreamEditorViewModel vm) {
        // The state is cast to StreamConfig, so any other state object fails the test with a
        // ClassCastException.
        return (StreamConfig) vm.state.getValue();
    }

    private static StreamEditorViewModel loaded(long id) {
        // Id 0 opens an editor for a new stream, as the refused-save test shows.
        StreamEditorViewModel vm = new StreamEditorViewModel(new StreamArgs(id), new StateOwner());
        // Loading only happens once the jobs run, so waitFor would time out without this call.
        vm.jobs.start();
        waitFor("loaded", () -> config(vm).isInitialized);
        return vm;
    }

    private static void save(StreamEditorViewModel vm) {
        vm.onEvent(SaveClicked.INSTANCE);
        // closeSelf is awaited as the sign that the save went through.
        waitFor("saved", () -> config(vm).closeSelf);
    }

    private static Object rejection(String url) {
        ValueTuple result = UrlValidator.validate(url);
        // A rejected URL gives an empty first value, and fourth names the error.
        assertEquals(url, "", result.first);
        return result.fourth;
    }

    @Test
    public void theValidatorNamesWhatIsWrongWithAUrl() {
        assertSame(UrlError.VALUE, rejection(" "));
        assertSame(UrlError.VALUE, rejection("rtmp://a b/live/x"));
        assertSame(UrlError.DETAIL, rejection("rtmp://[bad/live/x"));
        assertSame(UrlError.SCHEME, rejection("ftp://host/a/b"));
        assertSame(UrlError.SYNTAX, rejection("rtmp:live/x"));
        assertSame(UrlError.HOST, rejection("rtmp://a_b/live/x"));
        assertSame(UrlError.PORT, rejection("rtmp://host:70000/live/x"));
        assertSame(UrlError.PATH, rejection("rtmp://host/live"));
        // An SRT URL with a path segment is refused even though the same scheme passes without a
        // path below.
        assertSame(UrlError.PATH, rejection("srt://host:9000/live"));

        // Surrounding spaces are trimmed: first is the cleaned URL, third the host, sixth the
        // protocol.
        ValueTuple ok = UrlValidator.validate(" srt://127.0.0.1:9000 ");
        assertEquals("srt://127.0.0.1:9000", ok.first);
        assertEquals("127.0.0.1", ok.third);
        assertSame(StreamProtocol.SRT, ok.sixth);
    }

    @Test
    public void aDrmStreamWithoutLicenceUrlOrAnOverlongStreamIdIsNotSaved() {
        StreamEditorViewModel vm = loaded(0);
        vm.setUrl("https://127.0.0.1/x/index.m3u8");
        vm.setDrmType(1);
        // Sent directly instead of through save() because closeSelf never becomes true for a
        // refused form.
        vm.onEvent(SaveClicked.INSTANCE);
        assertTrue(config(vm).isDrmLicenseUriError);

        vm.setUrl("srt://127.0.0.1:9000");
        // 513 characters is over the stream id limit.
        vm.setStreamid("s".repeat(513));
        vm.onEvent(SaveClicked.INSTANCE);
        assertTrue(config(vm).isStreamidError);
        assertSame(StreamIdTooLongError.INSTANCE, config(vm).streamidErrMsg);
        // Changing to an SRT URL clears the DRM error from the first attempt. Neither attempt
        // closes the editor or stores anything.
        assertFalse(config(vm).isDrmLicenseUriError);
        assertFalse(config(vm).closeSelf);
        assertEquals(0, box.count());
    }

    @Test
    public void aSaveResetsTheSettingsTheNewProtocolDoesNotUse() {
        long id = box.put(new Stream(0, "Cam", "srt://127.0.0.1:9000", 2, 0, 700, 0, 0, false, false,
                "abcdefghijk", 24, 300, 1000, "cam1", 1, 0, null));
        StreamEditorViewModel vm = loaded(id);
        // Switching to SLDP resets the SRT-only fields to defaults (mode 0, key length 16, no
        // passphrase or stream id, latency 2000, max bandwidth 0). Buffering 0 is stored as 500,
        // while mode, offset, bitrate and steady are kept.
        vm.setUrl("sldp://127.0.0.1/live/a");
        vm.setOffset("250");
        vm.setBitrate("900");
        vm.setSteadyEnabled(true);
        vm.setBuffering("0");
        save(vm);
        Stream sldp = box.get(id);
        assertEquals(0, sldp.getSrtMode());
        assertEquals(16, sldp.getPbkeylen());
        assertNull(sldp.getPassphrase());
        assertNull(sldp.getStreamid());
        assertEquals(2000, sldp.getLatency());
        assertEquals(0, sldp.getMaxbw());
        assertEquals(500, sldp.getBuffering());
        assertEquals(2, sldp.getMode());
        assertEquals(250, sldp.getOffset());
        assertEquals(900, sldp.getBitrate());
        assertTrue(sldp.getSteadyEnabled());

        // Switching on to HTTP clears SLDP's offset, bitrate and steady, stores type and DRM
        // settings, and keeps the name.
        vm = loaded(id);
        vm.setUrl("https://127.0.0.1/x/index.m3u8");
        vm.setHttpType(1);
        vm.setDrmType(2);
        vm.setDrmLicenseUri("https://127.0.0.1/licence");
        save(vm);
        Stream http = box.get(id);
        assertEquals(0, http.getOffset());
        assertEquals(0, http.getBitrate());
        assertFalse(http.getSteadyEnabled());
        assertEquals(1, http.getType());
        assertEquals(2, http.getDrmScheme());
        assertEquals("https://127.0.0.1/licence", http.getDrmLicenseUri());
        assertEquals("Cam", http.getName());
    }
}
