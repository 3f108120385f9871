/*
 * Two-piece rational easing curve. The constructor reads influenceIn and influenceOut from the
 * config string. getInterpolation and getDerivative then evaluate the value and the slope,
 * switching formulas at x = influenceOut.
 */
package unnamed;

/**
 * Easing curve configured by a string of the form {@code name(in, out, ...)}.
 */
public class CubicCurve extends EasingFunction {
    double influenceIn;
    double influenceOut;

    private double derivative(double x) {
        // Below influenceOut the slope runs from 1/influenceIn at x = 0 to influenceIn at x =
        // influenceOut; with influenceIn 2 that is 0.5 rising to 2.
        if (x < influenceOut) {
            return influenceIn * influenceOut * influenceOut / (((influenceOut - x) * influenceIn + x) * (influenceIn * (influenceOut - x) + x));
        } else {
            return (influenceOut - 1) * influenceIn * (influenceOut - 1) / ((-influenceIn * (influenceOut - x) - x + 1) * (-influenceIn * (influenceOut - x) - x + 1));
        }
    }

    private double value(double x) {
        if (x < influenceOut) {
            // Passes through 0 at x = 0 and through influenceOut at x = influenceOut; in 2, out
            // 0.5, x 0.25 gives 0.125 / 0.75 ≈ 0.167.
            return influenceOut * x / (x + influenceIn * (influenceOut - x));
        } else {
            return ((1 - influenceOut) * (x - 1)) / (1 - x - influenceIn * (influenceOut - x));
        }
    }

    @Override
    public double getInterpolation(double x) {
        return value(x);
    }

    @Override
    public double getDerivative(double x) {
        return derivative(x);
    }

    CubicCurve(String str) {
        config = str;
        int start = str.indexOf('(');
        int off1 = str.indexOf(',', start);
        // The second value ends at the next comma, so the string needs at least three arguments;
        // "name(2, 0.5, 0)" sets in 2 and out 0.5, and later arguments are not read.
        int off2 = str.indexOf(',', off1 + 1);

        influenceIn = Double.parseDouble(str.substring(start + 1, off1).trim());
        influenceOut = Double.parseDouble(str.substring(off1 + 1, off2).trim());
    }
}
