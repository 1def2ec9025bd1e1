/*
 * Stores as length the unsigned value ChannelFactory.readUInt reads for start minus end and end,
 * narrowed to int.
 */
package unnamed;

public abstract class ClippedRange extends FlexObject {
    public final int length;

    public ClippedRange(ByteStorage storage, int start, int end) {
        super(storage, start, end);

        this.length = (int) ChannelFactory.readUInt(storage, start - end, end);
    }

}
