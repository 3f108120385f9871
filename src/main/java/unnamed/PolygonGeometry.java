package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonGeometry implements PolygonData {

    /**
     * Holds the coordinates structure of the geoJson polygon this class represents.
     */
    private final List<? extends List<LatLng>> coordinates;

    public PolygonGeometry(List<? extends List<LatLng>> coords) {
        // Null is rejected at once; any other list is stored as given.
        if (coords == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        } else {
            coordinates = coords;
        }
    }

    @Override
    public String getType() {
        // getType delegates to getGeoJsonType, so overriding that changes both.
        return getGeoJsonType();
    }

    /**
     * Gets the set of coordinates that describe this geometrical object.
     *
     * @return the set of coordinates that describe this geometrical object
     */
    public List<? extends List<LatLng>> getCoordinates() {
        return coordinates;
    }

    /**
     * Gets the list of linear rings representing the holes enclosed in this polygon:
     * every ring after the first one.
     *
     * @return the list of linear rings representing the holes enclosed in this polygon
     */
    @Override
    public ArrayList<ArrayList<LatLng>> getHoles() {
        ArrayList<ArrayList<LatLng>> holes = new ArrayList<>();
        // Ring 0 is the outer ring, so a polygon with zero or one ring yields an empty holes list.
        for (int i = 1; i < getCoordinates().size(); i++) {
            // Each ring must be an ArrayList at runtime, or this cast throws ClassCastException.
            holes.add((ArrayList<LatLng>) getCoordinates().get(i));
        }
        return holes;
    }

    /**
     * Gets the outer ring describing this polygon: the first ring.
     *
     * @return the outer ring describing this polygon
     */
    @Override
    public ArrayList<LatLng> getOuterRing() {
        // An empty coordinates list throws IndexOutOfBoundsException here.
        return (ArrayList<LatLng>) getCoordinates().get(0);
    }

    /**
     * Generates a string representation of the Geometry.
     *
     * @return a string representation of the Geometry.
     */
    @Override
    public String toString() {
        return "Polygon{" +
                "\n coordinates=" + coordinates +
                '\n' +
                '}' + '\n';
    }

    /**
     * Gets the GeoJSON type that best corresponds to this Geometry class.
     *
     * @return the GeoJSON type that best corresponds to this Geometry class
     */
    public String getGeoJsonType() {
        return "Polygon";
    }
}
