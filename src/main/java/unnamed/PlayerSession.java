package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.dorsara.player.entity.Stream;

/**
 * One live stream playing on the player screen (SLDP, RTMP, SRT or Icecast): a StreamPlayer on its
 * own handler thread, with an EventDispatcher on the main thread that reports the connection's and
 * the player's states as the screen's status text, and the Icecast titles as toasts. It starts when the screen
 * remembers it and stops, closing the connection, when the screen forgets it.
 */
public final class PlayerSession implements RememberObserver {

    /** Milliseconds before connecting again after the connection drops. */
    public static final long RETRY_DELAY = 3000;

    public final StreamRequest request;

    public final ObservableState status = MutableStates.mutableStateOf("Connecting");

    public final StreamPlayer player = new StreamPlayer();

    /** The saved stream played, whose steady support the SLDP check records; 0 for a link. */
    public long streamId;

    private final Context context;

    private final HandlerThread thread = new HandlerThread("PlayerSession");

    private final EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()));

    public PlayerSession(Context context, StreamRequest request) {
        this.context = context;
        this.request = request;
    }

    /** The request for a link's settings, as StreamJob 11 reads them from its query. */
    public static StreamRequest requestOf(PlaybackParams params) {
        StreamRequest request = new StreamRequest();
        request.url = params.url;
        request.buffering = params.buffering;
        request.steady = params.steadyEnabled;
        request.offset = params.offset;
        request.offsetEnabled = params.offset > 0;
        request.maxBitrate = params.bitrate;
        SrtOptions srt = new SrtOptions();
        srt.mode = params.mode;
        srt.latency = params.latency;
        srt.passphrase = params.passphrase;
        srt.pbkeylen = params.pbkeylen;
        srt.maxbw = params.maxbw;
        srt.streamid = params.streamid;
        srt.url = request.url;
        request.srtOptions = srt;
        return request;
    }

    /** The request for a saved stream, from its settings. */
    public static StreamRequest requestOf(Stream stream) {
        StreamRequest request = new StreamRequest();
        request.url = stream.getUri();
        // The stream keeps 0 audio and video, 1 video only, 2 audio only.
        request.mode = stream.getMode() + 1;
        request.buffering = stream.getBuffering();
        request.steady = stream.getSteadyEnabled();
        request.offset = stream.getOffset();
        request.offsetEnabled = stream.getOffset() > 0;
        request.maxBitrate = stream.getBitrate();
        SrtOptions srt = new SrtOptions();
        srt.mode = stream.getSrtMode();
        srt.latency = stream.getLatency();
        srt.passphrase = stream.getPassphrase();
        srt.pbkeylen = stream.getPbkeylen();
        srt.maxbw = stream.getMaxbw();
        srt.streamid = stream.getStreamid();
        srt.url = request.url;
        request.srtOptions = srt;
        return request;
    }

    @Override
    public void onRemembered() {
        thread.start();
        player.handlerThread = thread;
        player.handler = new Handler(thread.getLooper());
        player.surface = new Surface(new SurfaceTexture(0));
        player.dispatcher = dispatcher;
        dispatcher.context = context;
        dispatcher.retryDelay = RETRY_DELAY;
        dispatcher.epoch = new SessionPartB();
        dispatcher.channel = new SessionChannel();
        dispatcher.channel.player = player;
        dispatcher.channel.request = request;
        dispatcher.eventListener = (event, result, info) -> status.setValue(statusOf(event, result));
        dispatcher.playerStateListener = (state, result, message) -> status.setValue(playerStatusOf(state, result));
        dispatcher.icyMetadataListener = new ActivityTaskRunner(context, 1);
        dispatcher.supportListener = this::steadySupported;
        dispatcher.channel.connectionId = player.startConnection(request);
        if (dispatcher.channel.connectionId == -1) {
            status.setValue("Failed: " + ConnectFailure.CONN_FAIL);
        }
    }

    static String statusOf(ConnectionEvent event, ConnectFailure result) {
        if (event == ConnectionEvent.DISCONNECTED || result != ConnectFailure.SUCCESS) {
            return "Failed: " + result;
        }
        // "Playing" comes from the player's PLAYING state, once frames play.
        return "Connecting";
    }

    /** The SLDP steady check's answer is kept with the saved stream, where the editor shows it. */
    private void steadySupported(boolean supported) {
        if (streamId == 0 || RangeUtils.boxStore == null) {
            return;
        }
        io.objectbox.Box<Stream> box = RangeUtils.boxStore.boxFor(Stream.class);
        Stream stream = box.get(streamId);
        if (stream != null && stream.getSteadyUnsupported() == supported) {
            stream.setSteadyUnsupported(!supported);
            box.put(stream);
        }
    }

    /** The player's own states: BUFFERING, PLAYING, UPDATING_VIDEO and FAILED with its reason. */
    static String playerStatusOf(int state, int result) {
        switch (state) {
            case 1:
                return "Buffering";
            case 2:
            case 3:
                return "Playing";
            default:
                return "Failed: " + (result == 2 ? "CODEC_ERROR" : result == 3 ? "NO_DATA" : "STEADY_UNSUPPORTED");
        }
    }

    @Override
    public void onForgotten() {
        dispatcher.retryDelay = 0;
        ChannelFactory.detachChannel(dispatcher.epoch, dispatcher.channel);
        player.surface.release();
        thread.quitSafely();
    }
}
