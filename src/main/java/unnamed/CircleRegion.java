/*
 * Stores a LatLng center as a MercatorProjection point plus a radius, and exposes that point as
 * its QuadTree bounds.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A class to represent Circles.
 */
public class CircleRegion implements QuadTree.Boundable {

    private static final MercatorProjection projector = new MercatorProjection(1.0);

    private Shape shape;
    private double radius;

    public CircleRegion(LatLng center, double radius) {
        shape = projector.toPoint(center);

        // A negative radius becomes 1, so -5 gives 1; zero is kept as 0.
        if (radius >= 0) {
            this.radius = radius;
        } else {
            this.radius = 1;
        }
    }

    public double getRadius() {
        return radius;
    }

    @Override
    public Shape getBounds() {
        return shape;
    }

}
