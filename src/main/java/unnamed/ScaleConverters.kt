/*
 * Wraps a Coil scale value in a ScaleOptionImpl.
 */
package unnamed

import coil.size.Scale

object ScaleConverters {

    fun toScaleOption(scale: Scale): ScaleOption {
        return ScaleOptionImpl(scale)
    }

}
