package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MultiLineStringGeometry extends MultiGeometry {

  /**
   * Construct a MultiLineStringGeometry.
   *
   * @param lineStrings the line strings that make up this MultiLineString.
   */
  public MultiLineStringGeometry(List<GeoJsonLineString> lineStrings) {
    super(lineStrings);
    setGeometryType("MultiLineString");
  }

  /**
   * Gets the line strings that make up this MultiLineString.
   *
   * @return The LineString geometry objects which make up the MultiLineString geometry.
   */
  public List<GeoJsonLineString> getLineStrings() {
    List<Geometry> geometries = getGeometries();
    List<GeoJsonLineString> lineStrings = new ArrayList<>();
    for (Geometry geometry : geometries) {
      lineStrings.add((GeoJsonLineString) geometry);
    }
    return lineStrings;
  }
}
