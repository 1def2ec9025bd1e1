/*
 * Drives playback of a single network stream. startConnection classifies the URL scheme, opens a
 * connection through the shared ConnectionManager and registers the request and empty track sets
 * under the returned id. onStreamInfo then sorts that connection's tracks into video and audio
 * sets, narrows the requested mode, builds the renderer and, for SLDP, picks the tracks to
 * receive. handleTrackSwitch and the probe methods later move between tracks. State is shared
 * through the three maps keyed by connection id and the state and playState counters, and a null
 * handler marks a released player.
 */
package unnamed;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.net.URI;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class StreamPlayer
implements PlayerCallback {
    public SldpStreamBuffer probeHandle;
    /**
     * Keyed by the connection id from startConnection; entries are added there and read in
     * onStreamInfo.
     */
    public ConcurrentHashMap streamInfos = new ConcurrentHashMap();
    /**
     * Per connection, a TreeSet of tracks ordered by a TrackComparator; the first element is the
     * default pick and the last is treated as the largest.
     */
    public ConcurrentHashMap videoTracks = new ConcurrentHashMap();
    public ConcurrentHashMap audioTracks = new ConcurrentHashMap();
    /**
     * Null once the player is released; startConnection and handleTrackSwitch then report an error
     * and do nothing else.
     */
    public Handler handler;
    public EventDispatcher dispatcher;
    public Surface surface;
    public int state;
    public int playState;
    public ClockState primaryTrack;
    /**
     * Video track being probed, cast to SldpStreamBuffer where used; finishProbe needs it
     * non-null, while cancelProbe tolerates null.
     */
    public ClockState probeTrack;
    public int probeDelay;
    public Timer probeTimer;
    public HandlerThread handlerThread;
    /**
     * Set once by onStreamInfo; while it is non-null, later stream info is ignored and track
     * switches are allowed.
     */
    public Player renderer;

    // 1 = RTMP, 2 = SLDP/WebSocket, 3 = HTTP (Icecast), 4 = SRT, 5 = unknown
    public static int getSchemeType(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme != null) {
            if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                return 3;
            }
            if (scheme.equalsIgnoreCase("sldp") || scheme.equalsIgnoreCase("sldps") || scheme.equalsIgnoreCase("ws")
                    || scheme.equalsIgnoreCase("wss")) {
                return 2;
            }
            if (scheme.equalsIgnoreCase("rtmp") || scheme.equalsIgnoreCase("rtmps")) {
                return 1;
            }
            if (scheme.equalsIgnoreCase("srt")) {
                return 4;
            }
        }
        return 5;
    }

    public final Player createRenderer(int streamId, Surface surface, StreamRequest streamRequest) {
        Player player;
        int schemeType = StreamPlayer.getSchemeType(streamRequest.url);
        // Used only for the log line; every value getSchemeType returns has a name here.
        String schemeName = schemeType != 1 ? (schemeType != 2 ? (schemeType != 3 ? (schemeType != 4 ? (schemeType != 5 ? "null" : "UNKNOWN") : "SRT") : "ICECAST") : "SLDP") : "RTMP";
        Log.d("SldpPlayer", "scheme=" + schemeName);
        Log.d("SldpPlayer", "audio/video mode=".concat(PlaybackModes.describe(streamRequest.mode)));
        // HTTP streams and direct requests get a SyncedPlayer, as does mode 2 on a non-Samsung
        // device; anything else, e.g. RTMP in mode 1, gets an AudioRenderer with the requested
        // buffering threshold.
        if (schemeType == 3 || streamRequest.direct) {
            player = new SyncedPlayer(this.handler);
        } else if (streamRequest.mode == 2 && !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            player = new SyncedPlayer(this.handler);
        } else {
            AudioRenderer audioRenderer = new AudioRenderer(this.handler);
            audioRenderer.bufferingThresholdMs = streamRequest.buffering;
            player = audioRenderer;
        }
        player.listener = this.dispatcher;
        player.videoWidth = streamRequest.width;
        player.videoHeight = streamRequest.height;
        player.surface = surface;
        player.sourceState = streamRequest.mode;
        // Volume is set only if the player has already created its AudioTrack.
        AudioTrack audioTrack = player.audioTrack;
        if (audioTrack != null) {
            audioTrack.setVolume(1.0f);
        }
        player.steady = streamRequest.steady;
        player.sampleRate = streamRequest.sampleRate;
        player.channelCount = streamRequest.channelCount;
        player.encoding = streamRequest.encoding;
        // Maximum dimensions come from the last video track in comparator order; with no video
        // tracks the player keeps its own values.
        ClockState largestTrack = this.getLargestTrack(streamId);
        if (largestTrack != null) {
            Size size = largestTrack.size;
            player.maxWidth = size.getWidth();
            player.maxHeight = size.getHeight();
        }
        return player;
    }

    public final int startConnection(StreamRequest streamRequest) {
        String url = streamRequest.url;
        ConcurrentHashMap requests = this.streamInfos;
        // A released player returns 0 rather than -1.
        if (this.handler != null) {
            Log.v("SldpPlayer", String.format("Running on %s %s %d", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)));
            // Only one connection per player: any registered request makes this return -1.
            if (!requests.isEmpty()) {
                return -1;
            }
            // Both states are set before the surface check, so they stay 1 even when that check
            // returns 0.
            this.playState = 1;
            this.state = 1;
            int schemeType = StreamPlayer.getSchemeType(url);
            // A null surface is accepted only for HTTP streams or mode 3, which onStreamInfo uses
            // for audio only.
            if (this.surface == null && schemeType != 3 && streamRequest.mode != 3) {
                Checks.warn("Passed null surface, but requested video playback");
                return 0;
            }
            ConnectionManager connectionManager = ConnectionManager.INSTANCE;
            EventDispatcher dispatcher = this.dispatcher;
            connectionManager.getClass();
            Log.v("ConnectionManager", streamRequest.toString());
            int connectionId;
            try {
                // A malformed URL throws here and the catch turns it into -1, the same result as a
                // missing scheme.
                if (new URI(url).getScheme() != null) {
                    // SRT goes through its own connect method; every other scheme uses connect,
                    // with this player passed as both callbacks.
                    if (StreamPlayer.getSchemeType(url) != 4) {
                        connectionId = connectionManager.connect(streamRequest, this, this, dispatcher);
                    } else {
                        connectionId = connectionManager.connectSrt(streamRequest, this, this, dispatcher);
                    }
                } else {
                    connectionId = -1;
                }
            }
            catch (Exception exception) {
                Log.e("ConnectionManager", Log.getStackTraceString(exception));
                connectionId = -1;
            }
            // The request and track sets are registered only on success, and onStreamInfo does
            // nothing unless all three exist.
            if (connectionId != -1) {
                requests.put(connectionId, streamRequest);
                this.videoTracks.put(connectionId, new TreeSet<>(new TrackComparator(15)));
                this.audioTracks.put(connectionId, new TreeSet<>(new TrackComparator(8)));
            }
            return connectionId;
        }
        Checks.error("After release(), player is no longer available");
        return 0;
    }

    public final void finishProbe(int streamId) {
        Log.d("SldpPlayer", "finalizeProbe");
        ClockState clockState = this.probeTrack;
        // probeTrack must be set here; the next video track below it in comparator order becomes
        // the next candidate.
        NavigableSet set = (NavigableSet) this.videoTracks.get(clockState.connectionId);
        ClockState lowerTrack = set != null ? (ClockState) set.lower(clockState) : null;
        // With such a track that is not the primary one, the probe is dropped without cancelProbe,
        // so state is 4 rather than 5, a retry on the lower track runs after 4 s and a finish
        // after 100 s; otherwise the probe is cancelled and the finish runs after 25 s.
        if (lowerTrack != null && !this.primaryTrack.equals(lowerTrack)) {
            this.probeDelay = 1000;
            this.state = 4;
            ((SldpStreamBuffer) this.probeTrack).cancelPendingRelease();
            this.probeTrack = null;
            this.handler.postDelayed(new FinishRunnable(4, this), 100000L);
            this.handler.postDelayed(new ProbeRunnable(this, streamId, lowerTrack, 6), 4000L);
            return;
        }
        this.cancelProbe();
        this.handler.postDelayed(new FinishRunnable(4, this), 25000L);
    }

    @Override
    public final void onStreamInfo(int streamId) {
        // Only the first stream info builds a renderer.
        if (this.renderer != null) {
            Log.w("SldpPlayer", "Ignore stream info");
            return;
        }
        StreamRequest streamRequest = (StreamRequest) this.streamInfos.get(streamId);
        Set videoSet = (NavigableSet) this.videoTracks.get(streamId);
        Set audioSet = (NavigableSet) this.audioTracks.get(streamId);
        if (streamRequest != null && videoSet != null && audioSet != null) {
            Iterator iterator = ConnectionManager.INSTANCE.getConnectionGroup(streamId).iterator();
            while (iterator.hasNext()) {
                Object[] logArgs = new Object[4];
                ClockState track = (ClockState) iterator.next();
                logArgs[0] = track.trackId;
                logArgs[1] = track.streamName;
                logArgs[2] = track.mimeType;
                logArgs[3] = track.state;
                Log.d("SldpPlayer", String.format("%d %s %s %s", logArgs));
                // Video tracks and kind-1 tracks go to their sets and tracks of any other kind are
                // skipped; each set's comparator decides what counts as a duplicate.
                if (track.isVideo()) {
                    videoSet.add(track);
                    continue;
                }
                if (track.kind != 1) continue;
                audioSet.add(track);
            }
            // 1 = audio and video, 2 = video only, 3 = audio only
            int trackMix = videoSet.size() > 0 && audioSet.size() > 0 ? 1 : (videoSet.size() > 0 ? 2 : (audioSet.size() > 0 ? 3 : 0));
            // A stream with no usable track is reported as a disconnect with an unknown failure.
            if (trackMix == 0) {
                ConnectionManager.INSTANCE.notifyStateChanged(streamId, ConnectionEvent.DISCONNECTED, ConnectFailure.UNKNOWN_FAIL, new JSONObject());
                return;
            }
            // The requested mode is narrowed to what the stream has: case 2 needs audio and
            // becomes mode 3, case 1 needs video and becomes mode 2, and case 0 takes the mix as
            // found, e.g. audio plus video gives mode 1; a missing kind ends in a disconnect.
            switch (ResultCodes.resolveMode(streamRequest.mode)) {
                default: {
                    Failures.unreachable();
                    return;
                }
                case 2: {
                    if (trackMix == 2) {
                        ConnectionManager.INSTANCE.notifyStateChanged(streamId, ConnectionEvent.DISCONNECTED, ConnectFailure.UNKNOWN_FAIL, new JSONObject());
                        return;
                    }
                    streamRequest.mode = 3;
                    break;
                }
                case 1: {
                    if (trackMix == 3) {
                        ConnectionManager.INSTANCE.notifyStateChanged(streamId, ConnectionEvent.DISCONNECTED, ConnectFailure.UNKNOWN_FAIL, new JSONObject());
                        return;
                    }
                    streamRequest.mode = 2;
                    break;
                }
                case 0: {
                    streamRequest.mode = trackMix;
                }
            }
            this.renderer = this.createRenderer(streamId, this.surface, streamRequest);
            // Tracks are selected only for SLDP and WebSocket streams; other schemes just keep the
            // renderer.
            if (StreamPlayer.getSchemeType(streamRequest.url) == 2) {
                NavigableSet videoTrackSet = (NavigableSet) this.videoTracks.get(streamId);
                NavigableSet audioTrackSet = (NavigableSet) this.audioTracks.get(streamId);
                if (videoTrackSet != null && audioTrackSet != null) {
                    Vector selections = new Vector<>();
                    // Unless the mode is audio only, the first video track is requested from the
                    // start point, and mode 1 adds the first audio track too.
                    if (streamRequest.mode != 3) {
                        Iterator trackIterator = videoTrackSet.iterator();
                        if (trackIterator.hasNext()) {
                            selections.add(new Params(((ClockState) trackIterator.next()).trackId, streamRequest.startPoint, 0));
                        }
                    }
                    if (streamRequest.mode == 1) {
                        Iterator trackIterator = audioTrackSet.iterator();
                        if (trackIterator.hasNext()) {
                            selections.add(new Params(((ClockState) trackIterator.next()).trackId, streamRequest.startPoint, 0));
                        }
                    }
                    if (streamRequest.mode == 3) {
                        ClockState audioTrack;
                        // With a bitrate cap, floor picks the greatest audio track ordering at or
                        // below a 0x0 placeholder carrying that bitrate; if none qualifies or
                        // there is no cap, the first audio track is used.
                        if (streamRequest.maxBitrate > 0) {
                            ClockState bound = new ClockState(1, 0);
                            bound.size = new Size(0, 0);
                            bound.bitrate = streamRequest.maxBitrate;
                            audioTrack = (ClockState) audioTrackSet.floor(bound);
                        } else {
                            audioTrack = null;
                        }
                        if (audioTrack != null) {
                            selections.add(new Params(audioTrack.trackId, streamRequest.startPoint, 0));
                        } else {
                            Iterator trackIterator = audioTrackSet.iterator();
                            if (trackIterator.hasNext()) {
                                selections.add(new Params(((ClockState) trackIterator.next()).trackId, streamRequest.startPoint, 0));
                            }
                        }
                    }
                    ConnectionManager connectionManager = ConnectionManager.INSTANCE;
                    // connections is read under the manager's monitor, and the selections are
                    // dropped if the connection has gone.
                    synchronized (connectionManager) {
                        if (connectionManager.connections.containsKey(streamId)) {
                            ConnectionGroup group = (ConnectionGroup) connectionManager.connections.get(streamId);
                            if (group != null) {
                                group.setSelections(selections);
                            }
                        }
                    }
                }
                this.handler.postDelayed(new PlaybackStateEvent(streamId, 6, this), 5000L);
            }
        }
    }

    public final ClockState getLargestTrack(int streamId) {
        NavigableSet set = (NavigableSet) this.videoTracks.get(streamId);
        // Null for an unknown connection or an empty set; otherwise the last track in comparator
        // order.
        if (set == null || !set.descendingIterator().hasNext()) {
            return null;
        }
        return (ClockState) set.descendingIterator().next();
    }

    @Override
    public final void notifyState(int streamId, ConnectionEvent connectionEvent, ConnectFailure connectFailure, JSONObject info) {
        ConnectionManager.INSTANCE.notifyStateChanged(streamId, connectionEvent, connectFailure, info);
    }

    @Override
    public final Handler getHandler() {
        return this.handler;
    }

    public final void handleTrackSwitch(int streamId, int trackId) {
        if (this.handler == null) {
            Checks.error("After release(), player is no longer available");
            return;
        }
        // Switches are ignored until onStreamInfo has built a renderer.
        if (this.renderer == null) {
            return;
        }
        // Only the first track with a matching id is acted on; with no match nothing happens.
        Iterator iterator = ConnectionManager.INSTANCE.getConnectionGroup(streamId).iterator();
        while (iterator.hasNext()) {
            ClockState clockState = (ClockState) iterator.next();
            int currentId = clockState.trackId;
            if (currentId != trackId) continue;
            // A track that is already playing is only logged.
            if (clockState.state == BufferState.PLAY) {
                Log.d("SldpPlayer", String.format("ignore %d %s %s %s", Integer.valueOf(currentId), clockState.streamName, clockState.mimeType, clockState.state));
                return;
            }
            // Audio tracks are switched by queueing a selection event; tracks that are neither
            // video nor kind 1 are ignored.
            if (!clockState.isVideo()) {
                if (clockState.kind != 1) return;
                ConnectionManager.INSTANCE.addPendingEvent(streamId, new Params(trackId, 0, 0));
                return;
            }
            int currentPlayState = this.playState;
            // While playState is 3 or 5 a video switch is refused; otherwise any probe is
            // cancelled first, even if the switch then cannot go ahead.
            if (currentPlayState != 3 && currentPlayState != 5) {
                this.cancelProbe();
            } else {
                return;
            }
            VideoRenderer videoRenderer = this.renderer.videoRenderer;
            if (videoRenderer == null) return;
            // Without adaptive playback the switch is dropped; with it playState becomes 3, which
            // refuses further video switches while it stays 3.
            if (videoRenderer.adaptivePlaybackSupported) {
                this.playState = 3;
                ConnectionManager.INSTANCE.addPendingEvent(streamId, new Params(trackId, 0, 0));
                return;
            }
            return;
        }
    }

    public final void cancelProbe() {
        // Does nothing without a probe; otherwise cancels the probe buffer's pending release,
        // clears the probe and resets state to 5 and probeDelay to 1000.
        if (this.probeTrack != null) {
            Log.d("SldpPlayer", "Probe cancelled " + this.probeTrack.streamName);
            ((SldpStreamBuffer) this.probeTrack).cancelPendingRelease();
            this.probeTrack = null;
            this.state = 5;
            this.probeDelay = 1000;
        }
    }
}
