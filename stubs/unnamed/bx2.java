// Stand-in for Media3's MimeTypes.normalizeMimeType.
package unnamed;

public final class bx2 {
    private bx2() {
    }

    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
