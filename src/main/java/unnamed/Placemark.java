/*
 * Map feature that carries an optional inline FeatureStyle and hands out marker, polygon and
 * polyline options taken from it.
 */
package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public class Placemark extends MapFeature {

	// Properties
	private String styleId;
	private FeatureStyle inlineStyle;

	public FeatureStyle getInlineStyle() {
		return inlineStyle;
	}

	public MarkerOptions getMarkerOptions() {
		// Like the other two options getters, returns null when no inline style is set, so callers
		// must handle a missing style.
		return inlineStyle == null ? null : inlineStyle.getMarkerOptions();
	}

	public PolygonOptions getPolygonOptions() {
		return inlineStyle == null ? null : inlineStyle.getPolygonOptions();
	}

	public PolylineOptions getPolylineOptions() {
		return inlineStyle == null ? null : inlineStyle.getPolylineOptions();
	}
	

	@Override
    public String toString() {
		// Multi-line form listing the style id and inline style; null values print as "null".
		return "Placemark{" + "\n" +
			" style id=" + (styleId) + ",\n" +
			" inline style=" + (inlineStyle) + "\n" +
			"}\n";
	}

	/**
	 * Creates a new instance of Placemark
	 */
	protected Placemark() {
		// Passes null for every MapFeature argument; being protected, it is reachable only from
		// subclasses or package code.
		super(null, null, null);
	}
}
