package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A span which applies a brush to the text it is attached to.
 *
 * The brush only sets a shader on the paint once [setShader] has supplied a value.
 */
class ShaderBrushSpan(
    private val shaderBrush: ShaderPainter,
    private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    private var shader: Shader? = null

    fun setShader(shader: Shader?) {
        this.shader = shader
    }

    /**
     * A null paint does nothing. Without a stored shader, the paint's shader is left as it was,
     * but the alpha is always applied.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            this@ShaderBrushSpan.shader?.let { shader = shaderBrush.createShader(it.packedSize) }
            setTextAlpha(this, this@ShaderBrushSpan.alpha)
        }
    }

}
