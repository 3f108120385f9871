// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

public final class Utils {
    /** Smallest positive float: values at or below it count as zero. */
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private Utils() {}
}
