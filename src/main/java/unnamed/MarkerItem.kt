/*
 * Describes a map marker: its title, draw order, icon anchor, visibility, position and optional
 * bitmap. The position is stored as a LatLng and read back through the latitude and longitude
 * getters.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

import kotlin.Pair

open class MarkerItem(val title: String,
                      val zIndex: Int,
                      val anchor: Pair<Float, Float>,
                      private var visible: Boolean,
                      private var position: LatLng,
                      open val icon: Bitmap?) {

    /**
     * Builds the LatLng from raw coordinates. Every argument has a default, and the anchor
     * defaults to (0.5, 0.5).
     */
    constructor(title: String = "", zIndex: Int = 0, anchor: Pair<Float, Float> = 0.5f to 0.5f, visible: Boolean = false,
                latitude: Double = 0.0, longitude: Double = 0.0, icon: Bitmap? = null) :
            this (title, zIndex, anchor, visible, LatLng(latitude, longitude), icon)

    fun isVisible() = visible

    fun getLatitude() = position.latitude

    fun getLongitude() = position.longitude
}
