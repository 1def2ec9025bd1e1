// Stand-in for Media3's Id3Frame: an ID3 metadata frame with its id.
package unnamed;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    public abstract void writeTo(MetadataBuilder output);
}
