/*
 * Abstract base class that can be constructed with or without an android.util.Rational.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatioBase {
    public AspectRatioBase() {
        this((Rational) null);
    }

    public AspectRatioBase(Rational rational) {
    }
}
