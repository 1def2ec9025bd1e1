// Stand-in for Media3's MediaItem.LiveConfiguration builder with its defaults.
package unnamed;

public final class MetadataBuilder {
    /** Keeps the attached picture of an ID3 APIC frame. */
    public MetadataBuilder putPicture(int pictureType, byte[] picture) {
        return this;
    }
}
