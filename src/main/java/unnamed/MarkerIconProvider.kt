package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.valvavan.storekeeper.R

/** The pin that marks the courier's own position on a map. */
object MarkerIconProvider {

    @DrawableRes
    fun getMarkerIcon(): Int = R.drawable.ic_store_type_courier
}

/** The drawable as a map marker icon; without a context (or drawable) the default marker. */
infix fun Context?.toImageForMarker(@DrawableRes drawableRes: Int): BitmapDescriptor =
    this?.let { OptimizationMarkers.getBitmap(it, drawableRes) }
        ?.let(BitmapDescriptorFactory::fromBitmap)
        ?: BitmapDescriptorFactory.defaultMarker()
