// Stand-in for Media3's MediaItem.LiveConfiguration builder with its defaults.
package unnamed;

public final class MetadataBuilder {
    public int pictureType;
    public byte[] picture;

    /** Keeps the attached picture of an ID3 APIC frame. */
    public MetadataBuilder putPicture(int pictureType, byte[] picture) {
        this.pictureType = pictureType;
        this.picture = picture;
        return this;
    }
}
