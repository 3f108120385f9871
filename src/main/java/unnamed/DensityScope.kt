/*
 * Holds the current DrawParams and the last draw command; density, fontScale, layoutDirection and
 * size are read live from whichever DrawParams was set last, starting with UnitDrawParams.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DensityScope : DensityConverter {

    private var drawScope: DrawCommand? = null
    private var densityContext: DrawParams = UnitDrawParams

    override val density: Float
        get() = densityContext.getDensity().density

    override val fontScale: Float
        get() = densityContext.getDensity().fontScale

    val layoutDirection: LayoutDirection
        get() = densityContext.getLayoutDirection()

    val size: Long
        get() = densityContext.getSize()

    fun getDrawScope(): DrawCommand? {
        return drawScope
    }

    fun setDrawScope(value: DrawCommand?) {
        drawScope = value
    }

    fun setDensityContext(params: DrawParams) {
        densityContext = params
    }

    /**
     * Creates a DrawCommand from block and stores it as drawScope before returning it, so
     * getDrawScope then yields the same command.
     */
    fun drawWith(block: (DrawContentScope) -> Unit): DrawCommand {
        return DrawCommand(block).also { drawScope = it }
    }
}
