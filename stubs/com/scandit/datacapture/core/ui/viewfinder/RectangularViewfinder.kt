// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): viewfinder settings (drawn nowhere).
package com.scandit.datacapture.core.ui.viewfinder

import com.scandit.datacapture.core.common.geometry.FloatWithUnit

interface Viewfinder

class RectangularViewfinder : Viewfinder {
    var width: FloatWithUnit? = null
        private set
    var aspectRatio: Float = 1f
        private set

    fun setWidthAndAspectRatio(width: FloatWithUnit, heightToWidthAspectRatio: Float) {
        this.width = width
        aspectRatio = heightToWidthAspectRatio
    }
}
