/*
 * Draws an edge as a circular arc sweeping angle degrees from 180, with radius scaled by
 * interpolation.
 */
package unnamed;

public class SemicircleEdgeTreatment extends ShapeTreatment {
    float cutoutSize = -1.0F;

    @Override
    public void getPath(PathBuilder shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
        // Example: radius 10 and interpolation 0.5 give a 10 by 10 arc box.
        float width = 2.0F * radius * interpolation;
        float height = 2.0F * radius * interpolation;
        shapePath.addArc(0.0F, 0.0F, width, height, 180.0F, angle);
    }
}
