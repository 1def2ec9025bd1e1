// Stand-in for Media3's ExoPlayerImplInternal: the playback thread. It keeps the media sources the
// player hands over and, on prepare, loads the first one's tracks. For each track selection it asks
// the source for the sample streams and then reads them every 10 ms, as renderers would, keeping
// per renderer the format and the sample it read last (no decoding).
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class InternalPlayer implements Handler.Callback {

    static final int MSG_PREPARE = 0;
    static final int MSG_DO_SOME_WORK = 2;
    static final int MSG_STOP = 6;
    static final int MSG_RELEASE = 7;
    static final int MSG_SELECT = 10;
    static final int MSG_SET_MEDIA_SOURCES = 17;

    public final HandlerWrapper messages;

    /** Per renderer (video, audio): the format and the sample read last. */
    public final Format[] formats = new Format[2];
    public final DecoderInputBuffer[] samples = new DecoderInputBuffer[2];

    private final ExoPlayerImpl player;

    final HandlerThread thread = new HandlerThread("ExoPlayer:Playback");

    private final Handler playback;

    private List<MediaSourceHolder> holders = Collections.emptyList();

    /** The source prepare loaded (or tried to), and the streams its renderers read. */
    private MediaSource source;
    private MediaSampleStream[] streams = new MediaSampleStream[0];

    InternalPlayer(ExoPlayerImpl player) {
        this.player = player;
        thread.start();
        playback = new Handler(thread.getLooper(), this);
        messages = new HandlerWrapper(playback);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SET_MEDIA_SOURCES:
                holders = ((PlaylistUpdate) message.obj).holders;
                break;
            case MSG_STOP:
                // A prepare after stop finds no source until new sources are set.
                holders = Collections.emptyList();
                releaseSource();
                break;
            case MSG_PREPARE:
                if (!holders.isEmpty()) {
                    source = holders.get(0).mediaSource;
                    try {
                        player.onSourceLoaded(source, source.load(), null);
                    } catch (Exception e) {
                        Log.e("ExoPlayerImplInternal", "Playback error: " + e);
                        player.onSourceLoaded(source, null, e);
                    }
                }
                break;
            case MSG_SELECT:
                if (source != null) {
                    streams = source.selectTracks((TrackChoice[]) message.obj);
                    // Dropping queued work first keeps a single read loop going after each
                    // selection.
                    playback.removeMessages(MSG_DO_SOME_WORK);
                    playback.sendEmptyMessage(MSG_DO_SOME_WORK);
                }
                break;
            case MSG_DO_SOME_WORK:
                doSomeWork();
                break;
            case MSG_RELEASE:
                releaseSource();
                thread.quit();
                break;
            default:
                return false;
        }
        return true;
    }

    private void doSomeWork() {
        boolean reading = false;
        try {
            for (int renderer = 0; renderer < streams.length; renderer++) {
                MediaSampleStream stream = streams[renderer];
                if (stream == null) {
                    continue;
                }
                reading = true;
                stream.maybeThrowError();
                FormatHolder formatHolder = new FormatHolder();
                DecoderInputBuffer buffer = new DecoderInputBuffer();
                for (int result = stream.readData(formatHolder, buffer, 0); result != -3; result = stream.readData(formatHolder, buffer, 0)) {
                    if (result == -5) {
                        formats[renderer] = (Format) formatHolder.format;
                        Log.d("ExoPlayer", "renderer " + renderer + " format " + formats[renderer].sampleMimeType
                                + (formats[renderer].width > 0 ? " " + formats[renderer].width + "x" + formats[renderer].height : ""));
                    } else {
                        samples[renderer] = buffer;
                        buffer = new DecoderInputBuffer();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ExoPlayerImplInternal", "Playback error: " + e);
            // After an error the streams are dropped, so reading stops, but the source stays held
            // until stop or release.
            streams = new MediaSampleStream[0];
            player.onPlaybackError(source, e);
            return;
        }
        // With no stream to read, the loop stops rescheduling itself and only a new selection
        // restarts it.
        if (reading) {
            playback.sendEmptyMessageDelayed(MSG_DO_SOME_WORK, 10);
        }
    }

    private void releaseSource() {
        playback.removeMessages(MSG_DO_SOME_WORK);
        streams = new MediaSampleStream[0];
        if (source != null) {
            source.release();
            source = null;
        }
    }
}
