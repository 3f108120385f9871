/*
 * Map cluster item whose position is the LatLng handed to ClusterItem.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class MapLatLngItem extends ClusterItem {
    public MapLatLngItem(LatLng latLng, Double aDouble) {
        super(latLng);
    }
}
