/*
 * Declares what a drawable layer must offer. It covers drawing to a Canvas, setting bounds, and
 * transform setters for translation, rotation, Y scale, pivots and a full Matrix. It also covers
 * outline clipping, alpha, blend mode, color, anti-aliasing and layer type, along with reading
 * back size, ids, opacity and acceleration. recordLayer takes a block that draws the layer's
 * content into a LayerCanvas, and release is offered for tearing the layer down.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline

interface LayerRenderer {

    fun draw(canvas: Canvas)

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int): Boolean

    fun getSurfaceId(): Int

    fun setOutline(outline: Outline)

    fun setClipToOutline(clip: Boolean)

    fun setTranslationX(translationX: Float)

    fun setTranslationY(translationY: Float)

    fun setTranslationZ(translationZ: Float)

    fun setElevation(elevation: Float)

    fun setScaleY(scaleY: Float)

    fun setPivotX(pivotX: Float)

    fun setPivotY(pivotY: Float)

    fun setRotationX(rotationX: Float)

    fun setRotationY(rotationY: Float)

    fun setRotation(rotation: Float)

    fun setAlpha(alpha: Float)

    fun setListener(listener: LayerListener?)

    fun getWidth(): Int

    fun isOpaque(): Boolean

    fun getHeight(): Int

    fun getLayerId(): Int

    fun isHardwareAccelerated(): Boolean

    fun getSurfaceType(): Int

    fun setOverlayColor(color: Int)

    fun setRequiresLayer(requiresLayer: Boolean): Boolean

    fun setTransform(matrix: Matrix)

    fun setBlendMode(blendMode: Int)

    fun setColor(color: Int)

    fun setAntiAlias(aa: Boolean)

    fun setLayerType(type: Int)

    fun setPivotZ(pivotZ: Float)

    fun release()

    val cornerRadius: Int

    val isClipped: Boolean

    val rotation: Float

    val alpha: Float

    /**
     * The holder and path are both nullable, and the block receives the LayerCanvas to draw into.
     */
    fun recordLayer(
        layer: LayerHolder?,
        composePath: LayerPath?,
        drawLayerBlock: (LayerCanvas) -> Unit
    )

}
