package unnamed

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

/**
 * Marker bitmaps of the map points: the default pin of pickup and payment points, and one icon per
 * kind of point on the home map.
 */
object MarkerIconFactory {

    private val sharedDefaultIcon: Bitmap by lazy { createMarkerBitmap() }

    /** The shared default pin, drawn once. */
    fun getDefaultIcon(): Bitmap = sharedDefaultIcon

    /** A new bitmap of the default pin. */
    fun createDefaultIcon(): Bitmap = createMarkerBitmap()

    fun createMarkerBitmap(): Bitmap = bitmap(R.drawable.ic_marker_pin_shop)

    fun incentivesZoneIcon(): Bitmap = bitmap(R.drawable.ic_slot_incentive)

    fun cardDeliveryPointIcon(): Bitmap = bitmap(R.drawable.ic_valvavan_card_map)

    fun geoQueueIcon(): Bitmap = bitmap(R.drawable.ic_store_location)

    fun exclusiveStoreIcon(): Bitmap = bitmap(R.drawable.ic_icon_store_check_in)

    fun turboStoreIcon(): Bitmap = bitmap(R.drawable.ic_filled_thunder_turbo)

    private fun bitmap(@DrawableRes resId: Int): Bitmap =
        ContextCompat.getDrawable(ValvavanApplication.instance, resId)!!.toBitmap()
}
