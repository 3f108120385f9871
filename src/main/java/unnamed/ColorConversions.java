package unnamed;

import android.graphics.Color;

public final class ColorConversions {
    private static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    /**
     * Converts RGB to CIE XYZ
     *
     * @param r red Value from 0..255
     * @param g green Value from 0..255
     * @param b blue Value from 0..255
     */
    public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
        // Output goes into the caller's array, which must hold exactly three values.
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        // normalize red, green, blue values
        double rLinear = r / 255.0;
        // Channels are not range-checked. Inputs from 0 to 255 map to 0..1.
        double gLinear = g / 255.0;
        double bLinear = b / 255.0;

        // convert from sRGB to linear values
        double red = (rLinear < 0.04045)
                ? (rLinear / 12.92)
                : Math.pow((rLinear + 0.055) / 1.055, 2.4);
        // Removes the sRGB gamma: a linear segment below 0.04045 and a 2.4 power curve above it.
        double green = (gLinear < 0.04045)
                ? (gLinear / 12.92)
                : Math.pow((gLinear + 0.055) / 1.055, 2.4);
        double blue = (bLinear < 0.04045)
                ? (bLinear / 12.92)
                : Math.pow((bLinear + 0.055) / 1.055, 2.4);

        // converts
        outXyz[0] = (100 * (red * 0.4124 + green * 0.3576 + blue * 0.1805));
        // Scaled to 0..100. White (255,255,255) gives X 95.05, Y 100 and Z 108.9.
        outXyz[1] = (100 * (red * 0.2126 + green * 0.7152 + blue * 0.0722));
        outXyz[2] = (100 * (red * 0.0193 + green * 0.1192 + blue * 0.9505));

    }


    /**
     * Converts CIE XYZ to RGB
     *
     * @param x X component value
     * @param y Y component value
     * @param z Z component value
     * @return Int containing the RGB contents of x, y and z
     */
    public static int xyzToRgb(double x, double y, double z) {
        // Inverse of the matrix above, divided by 100 to return to 0..1.
        double sX = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double sY = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double sZ = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;

        // 0.41666... is 1/2.4, which reapplies the gamma curve.
        double sR = (sX > 0.0031308)
                ? (1.055 * Math.pow(sX, 0.4166666666666667) - 0.055)
                : 12.92 * sX;
        double sG = (sY > 0.0031308)
                ? (1.055 * Math.pow(sY, 0.4166666666666667) - 0.055)
                : 12.92 * sY;
        double sB = (sZ > 0.0031308)
                ? (1.055 * Math.pow(sZ, 0.4166666666666667) - 0.055)
                : 12.92 * sZ;

        // Out-of-gamut channels are clamped, so each channel stays within 0..255.
        return Color.rgb(
                clampChannel((int) Math.round(sR * 255), 0, 255),
                clampChannel((int) Math.round(sG * 255), 0, 255),
                clampChannel((int) Math.round(sB * 255), 0, 255));
    }


    /** Returns the luminance of a color as a value between {@code 0.0} and {@code 1.0}. */
    public static double getLuminance(int color) {
        // Uses the calling thread's own buffer, so no array is allocated per call.
        double[] xyz = getXyzBuffer();
        colorToXyz(color, xyz);
        // Y is 0..100, so this yields 0..1.
        return xyz[1] / 100;
    }

    /**
     * Converts a sRGB color to the CIE-XYZ color space, writing the result into {@code outXyz}.
     */
    public static void colorToXyz(int color, double[] outXyz) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    /** Composite 2 alpha values. */
    private static int compositeAlpha(int foregroundAlpha, int backgroundAlpha) {
        // Integer arithmetic: 128 over 128 gives 255 - (127*127)/255 = 255 - 63 = 192.
        return 0xFF - (((0xFF - backgroundAlpha) * (0xFF - foregroundAlpha)) / 0xFF);
    }

    /** Composite two potentially translucent colors over each other and returns the result. */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = compositeAlpha(fgAlpha, bgAlpha);

        int r = blendChannel(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = blendChannel(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = blendChannel(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    /** Composite two channels */
    private static int blendChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // A fully transparent result returns 0 and avoids dividing by zero.
        if (a == 0) return 0;
        // An opaque foreground (alpha 255) returns fg unchanged.
        return (fg * 0xFF * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    }

    private static int clampChannel(int i, int min, int max) {
      return (i < min) ? min : Math.min(i, max);
    }

    private static double[] getXyzBuffer() {
        double[] outXyz = xyzBuffer.get();
        if (outXyz == null) {
            outXyz = new double[3];
            xyzBuffer.set(outXyz);
        }
        return outXyz;
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     *
     * @throws IllegalArgumentException if the {@code alpha} argument is not between 0 and 255
     */
    public static int setAlphaComponent(
            int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // & binds before |, so the RGB bits are kept and only the top byte is replaced.
        return color & 0x00FFFFFF | (alpha << 24);
    }
}
