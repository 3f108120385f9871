package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A marker the Google map groups into clusters: where it is, its title and icon, and the data it
 * stands for (item), which a click reports.
 */
class MapClusterItem(
    latitude: Double,
    longitude: Double,
    private val title: String,
    private val snippet: String,
    val icon: Bitmap?,
    val item: Any?
) : ClusterItem {

    private val position = LatLng(latitude, longitude)

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet

    override fun getZIndex(): Float? = null
}
