// Stand-in for EmojiCompat's FontRequestMetadataLoader: the font request.
package unnamed;

public class FontRequestLoader {
    public Object request;
}
