/*
 * Blends two ARGB colors. Red, green and blue are converted from sRGB to linear light,
 * interpolated by fraction, and converted back; alpha is interpolated directly.
 */
package unnamed;

public class ColorUtils2 {
   private static float toLinear(float value) {
      float result;
      // Inverse sRGB transfer: a linear segment at or below 0.04045, and the 2.4 power curve above
      // it.
      if (value <= 0.04045F) {
         result = value / 12.92F;
      } else {
         result = (float)Math.pow((double)((0.055F + value) / 1.055F), 2.4000000953674316D);
      }

      return result;
   }

   private static float toSrgb(float value) {
      float result;
      // Forward sRGB transfer; 0.4166666 is 1/2.4, the inverse of toLinear's exponent.
      if (value <= 0.0031308F) {
         result = value * 12.92F;
      } else {
         result = (float)(Math.pow((double)value, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
      }

      return result;
   }

   public static int blendColors(float fraction, int startColor, int endColor) {
      // Equal colors skip all conversion and are returned unchanged.
      if (startColor == endColor) {
         return startColor;
      } else {
         float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
         float startRed = toLinear((float)(startColor >> 16 & 255) / 255.0F);
         float startGreen = toLinear((float)(startColor >> 8 & 255) / 255.0F);
         float startBlue = toLinear((float)(startColor & 255) / 255.0F);
         float endRed = toLinear((float)(endColor >> 16 & 255) / 255.0F);
         float endGreen = toLinear((float)(endColor >> 8 & 255) / 255.0F);
         float endBlue = toLinear((float)(endColor & 255) / 255.0F);
         // Example: black to white at fraction 0.5 gives linear 0.5, toSrgb gives about 0.735,
         // times 255 about 187.5, which rounds to 188 for each channel.
         float red = toSrgb(startRed + (endRed - startRed) * fraction) * 255.0F;
         float green = toSrgb(startGreen + (endGreen - startGreen) * fraction) * 255.0F;
         float blue = toSrgb(startBlue + fraction * (endBlue - startBlue)) * 255.0F;
         // Alpha is not linearized; it is mixed as a plain 0 to 1 fraction, scaled back to 0..255
         // and shifted into the top byte.
         int alpha = Math.round((startAlpha + ((float)(endColor >> 24 & 255) / 255.0F - startAlpha) * fraction) * 255.0F) << 24;
         return alpha | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
      }
   }
}
