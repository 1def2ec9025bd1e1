package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders the tracks of a connection from lowest to highest quality: kind 15 video by picture
 * area and then bitrate, kind 8 audio by bitrate. Ties go by track id so that no track is lost.
 */
public final class TrackComparator implements Comparator<ClockState> {
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    private static long area(Size size) {
        return size == null ? 0 : (long) size.getWidth() * size.getHeight();
    }

    @Override
    public int compare(ClockState first, ClockState second) {
        int result = 0;
        if (kind == 15) {
            result = Long.compare(area(first.size), area(second.size));
        }
        if (result == 0) {
            result = Integer.compare(first.bitrate, second.bitrate);
        }
        return result != 0 ? result : Integer.compare(first.trackId, second.trackId);
    }
}
