/*
 * Shared shader settings: the DECAL tile mode and a tile count taken from BlendDefaults.
 */
package unnamed

import android.graphics.Shader

internal object ShaderDefaults {
    val tileMode: Shader.TileMode
        get() = Shader.TileMode.DECAL

    val tileCount: Int
        get() = BlendDefaults.tileModeValue()
}
