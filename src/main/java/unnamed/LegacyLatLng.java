package unnamed;

/**
 * A pair of latitude and longitude coordinates.
 */
@Deprecated
public class LegacyLatLng extends BaseLatLng {


    /**
     * Constructs a LatLng with the given latitude and longitude.
     *
     * @param latitude  the latitude
     * @param longitude the longitude
     */
    public LegacyLatLng(double latitude, double longitude) {
        // Adds nothing to BaseLatLng; both values go straight to its constructor.
        super(latitude, longitude);
    }
}
