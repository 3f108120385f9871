// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): where in the frame codes are read.
package com.scandit.datacapture.core.area

import com.scandit.datacapture.core.common.geometry.FloatWithUnit

interface LocationSelection

class RectangularLocationSelection private constructor(val width: FloatWithUnit, val aspectRatio: Float) :
    LocationSelection {
    companion object {
        @JvmStatic
        fun withWidthAndAspectRatio(width: FloatWithUnit, heightToWidthAspectRatio: Float) =
            RectangularLocationSelection(width, heightToWidthAspectRatio)
    }
}
