// Stand-in for Compose's ImageVector.Builder.
package unnamed

import java.util.ArrayList
import kotlin.collections.List

class ImageVectorBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long = UNSPECIFIED_COLOR,
    private val tintBlendMode: Int = BLEND_MODE_SRC_IN,
    private val autoMirror: Boolean = false
) {
    private val paths = ArrayList<ImageVector.VectorPath>()
    private var built = false

    // The Java callers use the default-arguments form: bit i of mask marks argument i as left out
    // (96 = tint colour and tint blend mode).
    constructor(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
    ) : this(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        if (mask and 32 != 0) UNSPECIFIED_COLOR else tintColor,
        if (mask and 64 != 0) BLEND_MODE_SRC_IN else tintBlendMode,
        if (mask and 128 != 0) false else autoMirror
    )

    fun build(): ImageVector {
        check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
        built = true
        return ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths)
    }

    companion object {
        /** Color.Unspecified's packed value. */
        private const val UNSPECIFIED_COLOR = 16L
        /** BlendMode.SrcIn. */
        private const val BLEND_MODE_SRC_IN = 5

        /**
         * Only the nodes, the fill and the two alphas are kept, while ImageVector.Builder's
         * addPath also takes the fill type, a name, the stroke and its width, caps, joins and trim
         * values.
         */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?, fillAlpha: Float, strokeAlpha: Float): ImageVectorBuilder {
            check(!builder.built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            builder.paths.add(ImageVector.VectorPath(nodes, fill, fillAlpha, strokeAlpha))
            return builder
        }
    }
}
