/*
 * Converts between latitude/longitude and Mercator world coordinates on a square of side
 * worldSize, with x growing east and y growing south.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class MercatorProjection {

    final double worldSize;

    public MercatorProjection(double size) {
        this.worldSize = size;
    }

    public LatLng toLatLng(Shape input) {
        double lng = (input.x / worldSize - 0.5) * 360f;
        double latRadians = (-2 * Math.PI * (0.5 - input.y / worldSize));
        double lat = 90 - Math.toDegrees(2 * Math.atan(Math.exp(latRadians)));
        return new LatLng(lat, lng);
    }

    public LegacyLatLng toPoint(LatLng input) {
        double x = (0.5 + input.longitude / 360f);
        double siny = Math.sin(Math.toRadians(input.latitude));
        // Latitude 0 and longitude 0 with worldSize 256 map to (128, 128); latitude ±90 makes the
        // log infinite.
        double y = (0.5) + 0.5 * (Math.log((1.0 + siny) / (1.0 - siny))) / -(2 * Math.PI);
        return new LegacyLatLng(x * worldSize, y * worldSize);
    }


}
