/*
 * Draws map markers for MapClusterItem groups with two IconGenerator instances, one fed the
 * cluster layout and one the single-marker layout. A group of two or more items is drawn as a
 * cluster whose icon shows the item count. A lone item gets an icon made from the marker layout
 * after that layout's text view is set to the item's title.
 */
package unnamed

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MarkerClusterRenderer(private val context: Context,
                            map: GoogleMap,
                            clusterInformation: ClusterItemsLayout,
                            private val markerInformation: ClusterItemsLayout,
                            clusterManager: ClusterManager<MapClusterItem>) : DefaultClusterRenderer<MapClusterItem>(context, map, clusterManager) {
    private val markerIconGenerator = IconGenerator(context)
    private val clusterIconGenerator = IconGenerator(context)

    init {
        clusterIconGenerator.setContentView(clusterInformation.inflateView)
        // Removing the generator's default background leaves only the inflated layout visible in
        // the generated icon.
        clusterIconGenerator.setBackground(null)

        markerIconGenerator.setContentView(markerInformation.inflateView)
        markerIconGenerator.setBackground(null)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MapClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(fromBitmap(clusterIconGenerator.makeIcon(cluster.size.toString())))
    }

    override fun onClusterUpdated(cluster: Cluster<MapClusterItem>, marker: Marker) {
        // This redraws a cluster whose marker already exists, so the count shown matches the
        // cluster's current size.
        marker.setIcon(fromBitmap(clusterIconGenerator.makeIcon(cluster.size.toString())))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MapClusterItem>): Boolean {
        return cluster.size > 1
    }

    override fun onBeforeClusterItemRendered(item: MapClusterItem, markerOptions: MarkerOptions) {
        // Every item shares one layout, so the title must be written here before makeIcon renders
        // it into a bitmap.
        markerInformation.textView.text = item.title

        markerOptions.icon(fromBitmap(markerIconGenerator.makeIcon()))
    }
}
