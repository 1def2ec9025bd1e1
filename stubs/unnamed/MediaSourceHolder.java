// Stand-in for Media3's MediaSourceList.MediaSourceHolder: a source in the playlist and its uid.
package unnamed;

public final class MediaSourceHolder {

    public final Object uid = new Object();

    public final MediaSource mediaSource;

    public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
    }
}
