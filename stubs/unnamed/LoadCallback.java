// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package unnamed;

public interface LoadCallback {
    void onError(Throwable error);
}
