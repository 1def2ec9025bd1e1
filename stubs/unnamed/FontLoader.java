// Stand-in for EmojiCompat's MetadataRepoLoader.
package unnamed;

public interface FontLoader {
    void load(FontLoadCallback callback);
}
