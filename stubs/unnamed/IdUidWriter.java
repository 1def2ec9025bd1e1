// Stand-in for the ObjectBox model's IdUid struct writer.
package unnamed;

public final class IdUidWriter {
    private IdUidWriter() {
    }

    /** Writes the struct {uint32 id; 4 pad bytes; uint64 uid} in place and returns its offset. */
    public static int createIdUid(FlatBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt(id);
        return builder.offset();
    }
}
