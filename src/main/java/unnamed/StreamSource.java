package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * The SLDP source of the ExoPlayer screen (source type 4). It opens the SLDP connection for the
 * media item's URI through ConnectionManager, keeps the connection's tracks in its TrackStore and
 * gives the player one SampleExtractor per track group it plays: the video renditions form one
 * track group, the audio tracks another. A rendition chosen later becomes the next track of its group's
 * extractor, which is asked for on the connection and taken over once its frames catch up.
 *
 * <p>What the sample extractors of one stream share: the allocator, the connection (sessionId, -1
 * while closed) with its track store, and the time of the first queued sample (baseTimeUs, once
 * baseTimeSet).
 */
public final class StreamSource extends MediaSource {
    public SampleAllocator allocator = new SampleAllocator();
    public volatile int sessionId = -1;
    public TrackStore trackStore;
    public boolean baseTimeSet;
    public long baseTimeUs;
    /** The connection's tracks that may be asked for, by track id. */
    public final LinkedHashMap<Integer, ClockState> pendingTracks = new LinkedHashMap<>();
    /** The extractor of each track group, by the group's index. */
    public final LinkedHashMap<Integer, SampleExtractor> trackRuns = new LinkedHashMap<>();

    private final List<TrackGroupInfo> groups = new ArrayList<>();
    /**
     * The connection's player. It holds no request of this source, so it builds no renderer and asks
     * for no tracks; the connection's calls run on its handler, on this source's thread.
     */
    private final StreamPlayer player = new StreamPlayer();
    private final HandlerThread thread = new HandlerThread("StreamSource");
    private final CountDownLatch tracksKnown = new CountDownLatch(1);
    private Handler handler;
    private EventDispatcher dispatcher;
    private ConnectFailure failure = ConnectFailure.CONN_FAIL;

    public StreamSource(MediaItemPackage mediaItem) {
        super(mediaItem, DrmSessionManager.DUMMY);
    }

    /** Connects and waits until the connection has told its tracks, or has failed. */
    @Override
    public List<TrackGroupInfo> load() throws IOException {
        thread.start();
        handler = new Handler(thread.getLooper());
        // The first call the connection makes on its player is onStreamInfo, once its tracks are
        // known; after each call the source looks for them.
        player.handler = new Handler(thread.getLooper()) {
            @Override
            public void dispatchMessage(Message message) {
                super.dispatchMessage(message);
                onStreamInfo();
            }
        };
        handler.post(this::connect);
        try {
            tracksKnown.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (trackStore == null) {
            throw new IOException("SLDP " + uri() + ": " + failure);
        }
        return groups;
    }

    /** On this source's thread, so that no state of the connection comes before its id is known. */
    private void connect() {
        StreamRequest request = new StreamRequest();
        request.url = uri().toString();
        dispatcher = new EventDispatcher(handler);
        dispatcher.epoch = new SessionPartB();
        dispatcher.channel = new SessionChannel();
        dispatcher.channel.player = player;
        dispatcher.channel.request = request;
        dispatcher.eventListener = (event, status, info) -> {
            if (event == ConnectionEvent.DISCONNECTED) {
                failure = status;
                sessionId = -1;
                tracksKnown.countDown();
            }
        };
        dispatcher.channel.connectionId = ConnectionManager.INSTANCE.connect(request, player, player, dispatcher);
        if (dispatcher.channel.connectionId == -1) {
            tracksKnown.countDown();
        }
    }

    private void onStreamInfo() {
        if (tracksKnown.getCount() == 0) {
            return;
        }
        int id = dispatcher.channel.connectionId;
        List<AudioSinkFormat> video = new ArrayList<>();
        List<AudioSinkFormat> audio = new ArrayList<>();
        TrackStore store = new TrackStore();
        for (Object item : ConnectionManager.INSTANCE.getConnectionGroup(id)) {
            ClockState track = (ClockState) item;
            if (!track.isVideo() && track.kind != 1) {
                continue;
            }
            AudioSinkFormat format = new AudioSinkFormat(String.valueOf(track.trackId), track.mimeType, track.bitrate,
                    track.size != null ? track.size.getWidth() : -1, track.size != null ? track.size.getHeight() : -1);
            (track.isVideo() ? video : audio).add(format);
            store.tracks.put(track.trackId, track);
            pendingTracks.put(track.trackId, track);
        }
        if (!video.isEmpty()) {
            groups.add(new TrackGroupInfo(2, video.toArray(new AudioSinkFormat[0])));
        }
        if (!audio.isEmpty()) {
            groups.add(new TrackGroupInfo(1, audio.toArray(new AudioSinkFormat[0])));
        }
        sessionId = id;
        trackStore = store;
        tracksKnown.countDown();
    }

    /**
     * Each renderer's group gets its extractor, on the first track of the selection. The first
     * tracks are asked for together; a later choice becomes the extractor's next track.
     */
    @Override
    public MediaSampleStream[] selectTracks(TrackChoice[] selections) {
        MediaSampleStream[] streams = new MediaSampleStream[selections.length];
        Vector<PendingEvent> first = new Vector<>();
        for (int renderer = 0; renderer < selections.length; renderer++) {
            TrackChoice choice = selections[renderer];
            if (choice == null) {
                continue;
            }
            int group = groups.indexOf(choice.mediaTrackGroup);
            int trackId = Integer.parseInt(choice.mediaTrackGroup.formats[choice.trackIndices.get(0)].id);
            SampleExtractor extractor = trackRuns.get(group);
            if (extractor == null) {
                extractor = new SampleExtractor(this, pendingTracks, trackRuns, group);
                extractor.mimeType = pendingTracks.get(trackId).mimeType;
                extractor.currentIndex = trackId;
                trackRuns.put(group, extractor);
                first.add(new PendingEvent(trackId, 0, 0));
            } else if (trackId != extractor.nextIndex && (trackId != extractor.currentIndex || extractor.nextIndex != -1)) {
                // A switch not yet made is dropped for the new one.
                if (extractor.nextIndex != -1) {
                    trackStore.releaseTrack(sessionId, extractor.nextIndex);
                    extractor.nextIndex = -1;
                }
                if (trackId != extractor.currentIndex) {
                    ClockState track = pendingTracks.get(trackId);
                    track.reset();
                    trackStore.tracks.put(trackId, track);
                    extractor.nextIndex = trackId;
                    ConnectionManager.INSTANCE.addPendingEvent(sessionId, new PendingEvent(trackId, 0, 0));
                }
            }
            streams[renderer] = extractor;
        }
        if (!first.isEmpty()) {
            ConnectionManager manager = ConnectionManager.INSTANCE;
            synchronized (manager) {
                ConnectionGroup connection = (ConnectionGroup) manager.connections.get(sessionId);
                if (connection != null) {
                    connection.setSelections(first);
                }
            }
        }
        return streams;
    }

    /** Closes the connection and ends this source's thread. */
    @Override
    public void release() {
        sessionId = -1;
        if (handler != null) {
            handler.post(() -> {
                ChannelFactory.detachChannel(dispatcher.epoch, dispatcher.channel);
                thread.quitSafely();
            });
        }
    }
}
