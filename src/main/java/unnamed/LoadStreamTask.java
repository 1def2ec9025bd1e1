/*
 * Runs the stream editor's load step. It looks the stream up by the view model's streamId, keeps
 * that stream (or a fresh one) on the view model, and writes the form state. A new form only gets
 * this device's addresses merged into whatever state it already holds. A saved stream instead
 * replaces the whole state with its own fields plus the addresses.
 */
package unnamed;

import com.dorsara.player.entity.Stream;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads the edited stream into the form: a saved stream's values, or the empty form for a new one
 * (id 0). Both get this device's addresses, which an SRT listener is reached at.
 */
public final class LoadStreamTask extends ContinuationBase implements ComposableFunction {

    public final StreamEditorViewModel viewModel;

    public final int kind;

    public LoadStreamTask(StreamEditorViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task for the given completion and runs its body at once with
        // Unit as the prior result, so nothing from this instance's earlier run carries over.
        return new LoadStreamTask(viewModel, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        StreamEditorViewModel vm = viewModel;
        // An id of 0 skips the lookup. An id the box no longer holds also yields null, so both
        // cases open the empty form.
        Stream saved = vm.streamId == 0L ? null : (Stream) vm.streamBox.get(vm.streamId);
        Stream stream = saved == null ? new Stream() : saved;
        String ips = addresses();
        // The view model keeps the object being edited; a new Stream made here is not put in the
        // box by this task.
        vm.stream = stream;
        StateHolder state = vm.state;
        Object value;
        // The compare-and-set loop rereads the state and retries if another writer changed it in
        // between, so the address update never overwrites a concurrent change.
        if (saved == null) {
            // Mask 0x17FFFFFF: only ips and isInitialized (true) are written.
            while (!state.compareAndSet(value = state.getValue(), StreamConfig.copy((StreamConfig) value, null, null, null, 0, 0,
                    false, null, 0, 0, 0, 0, 0, null, false, null, null, false, null, 0, false, false, 0, 0, 0, null, false,
                    ips, false, 0x17FFFFFF))) {}
        } else {
            String uri = ConverterUtils.orEmpty(stream.getUri());
            int pbkeylen = stream.getPbkeylen();
            ErrorText none = ErrorText.INSTANCE;
            // A saved stream's null text fields become empty strings, and the protocol is derived
            // from the URI. The key length maps to a choice index: 24 gives 1, 32 gives 2, and 16
            // or any other value gives 0.
            state.setValue(new StreamConfig(false, ConverterUtils.orEmpty(stream.getName()), uri, ProtocolDetector.detect(uri),
                    stream.getMode(), stream.getBuffering(), false, none, stream.getSrtMode(), stream.getLatency(),
                    stream.getMaxbw(), pbkeylen, pbkeylen == 24 ? 1 : pbkeylen == 32 ? 2 : 0,
                    ConverterUtils.orEmpty(stream.getPassphrase()), false, none, ConverterUtils.orEmpty(stream.getStreamid()),
                    false, none, stream.getOffset(), stream.getSteadyEnabled(), stream.getSteadyUnsupported(),
                    stream.getBitrate(), stream.getType(), stream.getDrmScheme(),
                    ConverterUtils.orEmpty(stream.getDrmLicenseUri()), false, ips, false, true));
        }
        return Unit.INSTANCE;
    }

    /** This device's IPv4 addresses outside loopback, comma separated. */
    static String addresses() {
        ArrayList<String> found = new ArrayList<>();
        try {
            // getNetworkInterfaces can return null, and Collections.list then throws a
            // NullPointerException. That, like a SocketException, keeps whatever addresses were
            // collected before it.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        found.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to list
        }
        // Two addresses a and b give "a, b"; finding none gives an empty string.
        return String.join(", ", found);
    }
}
