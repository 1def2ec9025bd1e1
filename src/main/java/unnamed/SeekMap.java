/*
 * Converts between playback time and byte position using an optional table of 100 entries, where
 * entry i is the position, scaled to 256 over dataSize, reached at i percent of durationUs. Both
 * directions interpolate linearly between neighbouring entries, treating the position after entry
 * 99 as 256. Without a table, every time maps to the first byte after the header and every
 * position maps to time 0.
 */
package unnamed;

/**
 * Maps seek positions (in microseconds) to corresponding positions (byte offsets) in the stream.
 */
public final class SeekMap
        implements Seeker {

    public final long startPosition;
    /**
     * The size of the first frame in bytes.
     */
    public final int headerSize;
    public final long durationUs;
    public final int bitrate;
    /**
     * The total size of the stream in bytes.
     */
    public final long dataSize;
    public final long endPosition;
    /**
     * The seek table, or null if the stream is not seekable.
     */
    public final long[] seekTable;

    public SeekMap(long startPosition, int headerSize, long durationUs, long dataSize,
            long[] seekTable) {
        this.startPosition = startPosition;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = BitrateUtil.computeBitrate(dataSize - headerSize, durationUs);
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 carries through as an endPosition of -1 instead of being added to
        // startPosition.
        endPosition = dataSize == -1L ? -1L : startPosition + this.dataSize;
    }

    @Override
    public final long getEndPosition() {
        return endPosition;
    }

    @Override
    public final int getBitrate() {
        return bitrate;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getTimeUs(long dataPosition) {
        long adjustedDataPosition = dataPosition - startPosition;
        // Positions that fall within the header, measured from startPosition, map to time 0.
        if (!isSeekable() || adjustedDataPosition <= headerSize) {
            return 0;
        } else {
            long[] seekTable = this.seekTable;
            // getClass() fails fast with a NullPointerException if the table is null.
            seekTable.getClass();
            double fractionalPosition = 256.0 * adjustedDataPosition / dataSize;
            int seekTableIndex = SeekUtil.binarySearchFloor(seekTable, (long) fractionalPosition,
                    true);
            // With durationUs 10,000,000 and index 25, the bracket spans 2,500,000 to 2,600,000
            // us; a scaled position 40% of the way from entry 25 to entry 26 returns 2,540,000.
            long previousTimeUs = seekTableIndex * durationUs / 100;
            long previousPosition = seekTable[seekTableIndex];
            long nextTimeUs = (seekTableIndex + 1) * durationUs / 100;
            long nextPosition = seekTableIndex == 99 ? 256 : seekTable[seekTableIndex + 1];
            // Equal neighbouring entries would divide by zero, so the earlier time is returned.
            double interpolatedFraction = previousPosition == nextPosition ? 0
                    : (fractionalPosition - previousPosition) / (nextPosition - previousPosition);
            return previousTimeUs + Math.round(interpolatedFraction * (nextTimeUs - previousTimeUs));
        }
    }

    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint startSeekPoint = new SeekPoint(0, startPosition + headerSize);
            return new SeekPoints(startSeekPoint, startSeekPoint);
        }
        timeUs = SeekUtil.constrainValue(timeUs, 0, durationUs);
        // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5, index 25 and
        // coefficient 0.5; entries 60 and 70 give scaled position 65, which for dataSize 25,600 is
        // byte offset 6,500.
        double percent = (timeUs * 100d) / durationUs;
        double fractionalPosition;
        if (percent <= 0) {
            fractionalPosition = 0;
        } else if (percent >= 100) {
            fractionalPosition = 256;
        } else {
            int seekTableIndex = (int) percent;
            long[] seekTable = this.seekTable;
            seekTable.getClass();
            double previousPosition = seekTable[seekTableIndex];
            double nextPosition = seekTableIndex == 99 ? 256 : seekTable[seekTableIndex + 1];
            double interpolationCoefficient = percent - seekTableIndex;
            fractionalPosition =
                    previousPosition + (interpolationCoefficient * (nextPosition - previousPosition));
        }
        // The offset is kept between headerSize and dataSize - 1, so time 0 lands after the header
        // and the full duration lands on the last byte rather than past it.
        long positionOffset =
                SeekUtil.constrainValue(
                        Math.round((fractionalPosition / 256d) * dataSize), headerSize, dataSize - 1);
        SeekPoint seekPoint =
                new SeekPoint(timeUs, startPosition + positionOffset);
        return new SeekPoints(seekPoint, seekPoint);
    }
}
