/*
 * Color space whose a and i overrides clamp the first three components into [-2, 2] in place and
 * return the same array, e.g. 3.5 becomes 2.0; d and e return 2 and -2 for any component.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.a

class ClampedColorSpace(name: String, id: Int) :
    a(name, u61.a.c(), id) {

    private fun clamp(v: Float) = FloatMath.coerceIn(v, -2.0f, 2.0f)

    override fun a(v: FloatArray): FloatArray {
        v[0] = clamp(v[0])
        v[1] = clamp(v[1])
        v[2] = clamp(v[2])
        return v
    }

    override fun i(v: FloatArray): FloatArray {
        v[0] = clamp(v[0])
        v[1] = clamp(v[1])
        v[2] = clamp(v[2])
        return v
    }

    override fun d(component: Int) = 2.0f

    override fun e(component: Int) = -2.0f
}
