package unnamed;

import java.util.List;

/**
 * A geometry made of several geometries, with the type "GeometryCollection".
 */
public class GeometryCollection2 extends th6 {

    /**
     * Default constructor
     *
     * @param geometries The geometries that shape this GeometryCollection
     */
    public GeometryCollection2(List<vs3> geometries) {
    	super(geometries);
        // Runs after super, so the type ends up "GeometryCollection" whatever super set.
        e("GeometryCollection");
    }

    /**
     * Returns the geometries that shape this GeometryCollection
     *
     * @return the geometries that shape this GeometryCollection
     */
    public List<vs3> getGeometries() {
        return d();
    }

}
