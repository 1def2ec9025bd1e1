// Stand-in for the EmojiCompat font provider entry with its loader.
package unnamed;

public class FontProviderEntry {
    public Object loader;
}
