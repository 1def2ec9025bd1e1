// Stand-in for Compose's ImageVector: a named vector image; its sizes and filled paths are not kept.
package unnamed;

import java.util.List;

public final class ImageVector {
    /** One path: its nodes, its fill (a brush) and the fill and stroke alphas. */
    public static final class VectorPath {
        public VectorPath(List<?> nodes, Object fill, float fillAlpha, float strokeAlpha) {
        }
    }

    public final String name;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
    }
}
