// Stand-in for Media3's ExoPlayerImpl.MediaSourceHolderSnapshot: the player's view of a playlist entry.
package unnamed;

public final class MediaSourceListEntry {

    public final Object uid;

    public final MediaSource mediaSource;

    public MediaSourceListEntry(Object uid, MediaSource mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }
}
