// Stand-in for Media3's MimeTypes.normalizeMimeType.
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalizeMimeType(String mimeType) {
        // Lowercases only; Media3 also maps aliases such as audio/mp3.
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
