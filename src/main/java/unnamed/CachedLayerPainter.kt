/*
 * Caches drawing in an offscreen bitmap and replays it onto other draw scopes. drawIntoCache must
 * run first: it reuses the bitmap unless the requested size exceeds it, and points the shared
 * CachedDrawScope's parameters at that bitmap while the block draws. It then restores those
 * parameters. drawCachedResult copies the region recorded by the last drawIntoCache call, with
 * alpha and an optional color filter, and fails if nothing has been cached yet.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.LayoutDirection

class CachedLayerPainter {

    /**
     * The bitmap and its canvas are created and replaced together, so both are either null or set.
     */
    private var cachedImage: ImageBitmap? = null
    private var cachedCanvas: DrawingCanvas? = null

    private var density: DensityConverter? = null
    /**
     * Size of the last draw; drawCachedResult uses it as the source region, which can be smaller
     * than the bitmap.
     */
    private var size: Long = PackedSize.empty

    private val drawContext = CachedDrawScope()

    // Fills the whole cached bitmap before new content is drawn into it
    private fun drawBackground(scope: DrawingScope) {
        scope.drawRect(
            color = ColorValue.black,
            blendMode = qg0.b.a()
        )
    }


    fun drawIntoCache(
        size: Long,
        density: DensityConverter,
        layoutDirection: LayoutDirection,
        block: DrawingScope.() -> Unit
    ) {
        // If the requested size no longer fits the cached bitmap, recreate
        // a new ImageBitmap and Canvas to cache the drawing operations
        this.density = density

        var image = cachedImage
        var canvas = cachedCanvas
        // The bitmap is recreated only when a side grows. A 200x100 request after 300x150 reuses
        // the old bitmap. A 400x100 request replaces it with a new 400x100 bitmap.
        if (image == null || canvas == null ||
                PackedSize.getWidth(size) > image.width || PackedSize.getHeight(size) > image.height) {
            image = ImageBitmapFactory.create(
                width = PackedSize.getWidth(size),
                height = PackedSize.getHeight(size)
            )
            canvas = asPainter(image)

            cachedImage = image
            cachedCanvas = canvas
        }

        this.size = size
        val drawSize = size.toSize()
        // Remember the current draw parameters so they can be restored afterwards
        val previousParams = drawContext.drawParams
        val previousDensity = previousParams.density
        val previousLayoutDirection = previousParams.layoutDirection
        val previousCanvas = previousParams.canvas
        val previousSize = previousParams.size
        val newParams = drawContext.drawParams
        newParams.density = density
        newParams.layoutDirection = layoutDirection
        newParams.canvas = canvas
        newParams.size = drawSize
        // Save and restore keep canvas state changes made by the block from carrying into later
        // caching passes.
        canvas.save()
        drawBackground(drawContext)
        drawContext.block()
        canvas.restore()
        val restoredParams = drawContext.drawParams
        restoredParams.density = previousDensity
        restoredParams.layoutDirection = previousLayoutDirection
        restoredParams.canvas = previousCanvas
        restoredParams.size = previousSize
        image.prepareToDraw()
    }

    fun drawCachedResult(
        target: DrawingScope,
        alpha: Float,
        colorFilter: ColorFilterWrapper?
    ) {
        val image = checkNotNull(cachedImage) {
            "drawCachedImage must be invoked first before attempting to draw the result " +
                    "into another destination"
        }
        target.drawImage(
            image = image,
            srcSize = size,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
