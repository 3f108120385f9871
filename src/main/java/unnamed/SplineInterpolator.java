/*
 * Piecewise-linear interpolation of multi-dimensional samples over ascending knot positions.
 * Between knots each dimension is blended linearly from the two surrounding samples; outside the
 * knot range the result either extends the straight line of the first or last segment (clamped,
 * the default) or holds the end sample. getSlope and getVelocity give the slope of the segment
 * containing x, and the boundary branches of interpolate, getValues and getFloatValues use them
 * for extension. The tangents array is scratch space shared by getValues and getFloatValues.
 */
package unnamed;

public class SplineInterpolator extends CurveFitter {

    private double[] xs;
    private double[][] ys;
    /**
     * Scratch buffer sized to the dimension count; overwritten by getVelocity during boundary
     * extension in getValues and getFloatValues.
     */
    double[] tangents;
    /**
     * True by default and not changed here, so out-of-range inputs are extrapolated rather than
     * held at the end values.
     */
    private boolean clamped = true;

    /**
     * Keeps x and y as given, without copying. x must be ascending for the segment search to work,
     * and row i of y holds one value per dimension for knot x[i]; y must have at least one row,
     * since its first row sets the dimension count.
     */
    public SplineInterpolator(double[] x, double[][] y) {
        int n = x.length;
        int nd = y[0].length;
        tangents = new double[nd];
        this.xs = x;
        this.ys = y;
        if (nd > 2) {
            double last1 = 0;
            double last2 = 0;
            for (int i = 0; i < x.length; i++) {
                double v1 = y[i][0];
                double v2 = y[i][0];
                if (i > 0) {
                    double delta1 = v1 - last1;
                    double delta2 = v2 - last2;
                    Math.hypot(delta1, delta2);
                }
                last1 = v1;
                last2 = v2;
            }
        }
    }

    /**
     * Example with xs {0, 1, 3} and dimension values {0, 2, 6}: x = -1 extends the first segment
     * of slope 2 to give -2, x = 4 extends the last segment of slope 2 to give 8.
     */
    @Override
    public double interpolate(double x, int dimension) {
        int n = xs.length;
        if (clamped) {
            if (x <= xs[0]) {
                return ys[0][dimension] + (x - xs[0]) * getSlope(xs[0], dimension);
            }
            if (x >= xs[n - 1]) {
                return ys[n - 1][dimension] + (x - xs[n - 1]) * getSlope(xs[n - 1], dimension);
            }
        } else {
            if (x <= xs[0]) {
                return ys[0][dimension];
            }
            if (x >= xs[n - 1]) {
                return ys[n - 1][dimension];
            }
        }
        // Scans for the first knot greater than x. For x = 2 with the knots above, the scan stops
        // at the segment from 1 to 3, where h = 2 and t = 0.5, giving 2 * 0.5 + 6 * 0.5 = 4.
        for (int i = 0; i < n - 1; i++) {
            if (x == xs[i]) {
                return ys[i][dimension];
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                 return ys[i][dimension] * (1 - t) + ys[i + 1][dimension] * t;
            }
        }
        return 0; // should never reach
    }

    /**
     * Fills value with every dimension at x using the same rules as interpolate; value must hold
     * at least as many entries as a row of y.
     */
    @Override
    public void getValues(double x, double[] value) {
        int n = xs.length;
        int dimensions = ys[0].length;
        if (clamped) {
            if (x <= xs[0]) {
                // The end segment slopes are written into the shared tangents array before
                // extrapolating each dimension from the first knot.
                getVelocity(xs[0], tangents);
                for (int i = 0; i < dimensions; i++) {
                    value[i] = ys[0][i] + (x - xs[0]) * tangents[i];
                }
                return;
            }
            if (x >= xs[n - 1]) {
                getVelocity(xs[n - 1], tangents);
                for (int i = 0; i < dimensions; i++) {
                    value[i] = ys[n - 1][i] + (x - xs[n - 1]) * tangents[i];
                }
                return;
            }
        } else {
            if (x <= xs[0]) {
                for (int i = 0; i < dimensions; i++) {
                    value[i] = ys[0][i];
                }
                return;
            }
            if (x >= xs[n - 1]) {
                for (int i = 0; i < dimensions; i++) {
                    value[i] = ys[n - 1][i];
                }
                return;
            }
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == xs[i]) {
                for (int j = 0; j < dimensions; j++) {
                    value[j] = ys[i][j];
                }
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                for (int j = 0; j < dimensions; j++) {
                    value[j] = ys[i][j] * (1 - t) + ys[i + 1][j] * t;

                }
                return;
            }
        }
        return; // should never reach
    }

    /**
     * Same computation as getValues, carried out in double precision and narrowed to float only
     * when each entry is stored.
     */
    @Override
    public void getFloatValues(double x, float[] value) {
        int n = xs.length;
        int dimensions = ys[0].length;
        if(clamped) {
            if(x <= xs[0]) {
                getVelocity(xs[0],tangents);
                for(int i = 0; i < dimensions; i++) {
                    value[i] = (float) (ys[0][i]+(x- xs[0])*tangents[i]);
                }
                return;
            }
            if(x >= xs[n-1]) {
                getVelocity(xs[n-1],tangents);
                for(int i = 0; i < dimensions; i++) {
                    value[i] = (float) (ys[n-1][i]+(x- xs[n-1])*tangents[i]);
                }
                return;
            }
        } else {
            if(x <= xs[0]) {
                for(int i = 0; i < dimensions; i++) {
                    value[i] = (float) ys[0][i];
                }
                return;
            }
            if(x >= xs[n-1]) {
                for(int i = 0; i < dimensions; i++) {
                    value[i] = (float) ys[n-1][i];
                }
                return;
            }
        }
        for(int i = 0; i < n-1; i++) {
            if(x == xs[i]) {
                for(int j = 0; j < dimensions; j++) {
                    value[j] = (float) ys[i][j];
                }
            }
            if(x < xs[i+1]) {
                double h = xs[i+1]-xs[i];
                double t = (x- xs[i])/h;
                for(int j = 0; j < dimensions; j++) {
                    value[j] = (float) (ys[i][j] * (1.0 - t) + ys[i + 1][j] * t);
                }
                return;
            }
        }
    }


    /**
     * Writes each dimension's slope, the sample difference divided by the knot gap, of the segment
     * holding x. x is first clamped into the knot range, so inputs beyond either end get the slope
     * of the first or last segment.
     */
    @Override
    public void getVelocity(double x, double[] value) {
        int n = xs.length;
        int dimensions = ys[0].length;
        x = (x <= xs[0])?xs[0]:((x >= xs[n-1])?xs[n-1]:x);
        for(int i = 0; i < n-1; i++) {
            if(x <= xs[i+1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                for (int j = 0; j < dimensions; j++) {
                    value[j] = (ys[i + 1][j] - ys[i][j]) / h;
                }
                break;
            }

        }
    }

    /**
     * Returns the same array passed to the constructor.
     */
    @Override
    public double[] getTimePoints() {
        return xs;
    }

    /**
     * Slope of one dimension on the segment holding x. With xs {0, 1, 3} and values {0, 2, 6}, x =
     * 3 is clamped to the last knot, the scan reaches the second segment, and the slope is (6 - 2)
     * / 2 = 2.
     */
    public double getSlope(double x, int nd) {
        int n = xs.length;
        x = (x < xs[0]) ? xs[0] : ((x >= xs[n - 1]) ? xs[n - 1] : x);
        for (int i = 0; i < n - 1; i++) {
            if (x <= xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                return (ys[i + 1][nd] - ys[i][nd]) / h;
            }
        }
        return 0;  // should never reach
    }

}
