package unnamed

import com.valvavan.storekeeper.R

/**
 * Drawables of the user's position marker: one while the map is busy (active), one when idle.
 * The same icon serves every heading; the orientation in degrees is taken for callers that pass it.
 */
object PositionIcons {
    fun activeIcon(orientation: Int): Int = R.drawable.ic_location_map

    fun defaultIcon(orientation: Int): Int = R.drawable.ic_marker_pin_user
}
