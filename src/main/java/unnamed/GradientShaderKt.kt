/*
 * Passes gradient endpoints, colors, optional stops and tile mode unchanged to
 * ShaderFactory.gradient.
 */
package unnamed

import android.graphics.Shader

fun createGradientShader(
    start: Long,
    end: Long,
    colors: List<ColorValue>,
    stops: List<Float>?,
    tileMode: Int
): Shader = ShaderFactory.gradient(
    start,
    end,
    colors,
    stops,
    tileMode
)
