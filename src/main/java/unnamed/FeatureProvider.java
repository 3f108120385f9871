/*
 * Declares one query returning the map features found within the given bounds.
 */
package unnamed;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public interface FeatureProvider {

  FeatureCollection queryFeatures(LatLngBounds queryBounds, int geometryFactory);

}
