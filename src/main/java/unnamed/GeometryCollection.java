/*
 * Geometry group built with a null argument. Its getGeometries returns a fresh ArrayList copy, so
 * callers can change that list without touching the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GeometryCollection extends GeometryGroup {

    @Override
    public ArrayList<GeometryShape> getGeometries() {
        List list = super.getGeometries();
        return new ArrayList<>(list);
    }

    @Override
    public String toString() {
        return new StringBuilder(getType()).append("{").append("\n geometries=").append(getGeometries())
                .append("\n}\n").toString();
    }

    protected GeometryCollection() {
        super(null);
    }
}
