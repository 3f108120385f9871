/*
 * Brush that builds a Shader through createShader only when none exists or the size changed. It
 * then sets the draw scope to black, that shader and the given alpha, writing each property only
 * when it differs.
 */
package unnamed

import android.graphics.Shader

abstract class ShaderPainter : Brush() {
    private var shader: Shader? = null
    private var cachedSize: GeometrySize = GeometrySize.Unspecified

    final override fun draw(
        size: GeometrySize,
        drawScope: DrawScope,
        alpha: Float,
    ) {
        var shader = shader
        if (shader == null || cachedSize != size) {
            shader = createShader(size)
            this.shader = shader
            cachedSize = size
        }

        if (drawScope.color != ColorValue.Black) {
            drawScope.color = ColorValue.Black
        }
        if (drawScope.shader != shader) {
            drawScope.shader = shader
        }
        if (drawScope.alpha != alpha) {
            drawScope.alpha = alpha
        }
    }

    abstract fun createShader(size: GeometrySize): Shader
}
