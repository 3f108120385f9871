package unnamed;

import android.opengl.Matrix;

public final class MatrixUtils2 {
  private static void translateNegative(final float[] matrix, final float dx, final float dy) {
    Matrix.translateM(matrix, 0, -dx, -dy, 0);
  }

  private static void translate(final float[] matrix, final float dx, final float dy) {
    Matrix.translateM(matrix, 0, dx, dy, 0);
  }

  /**
   * Rotates the matrix around a given point, about the z axis.
   *
   * @param matrix the matrix to which we want to apply rotation
   * @param angle the angle (in degrees) by which we want to rotate
   * @param originX the x-coordinate around which we want to rotate
   * @param originY the y-coordinate around which we want to rotate
   */
  public static void rotateAround(
      final float[] matrix, final float angle, final float originX, final float originY) {
    // Each call multiplies on the right, so points move by -origin first, then rotate, then move
    // by +origin. Swapping the two translations rotates about the mirrored point.
    translate(matrix, originX, originY);
    Matrix.rotateM(matrix, 0, angle, 0, 0, 1);
    translateNegative(matrix, originX, originY);
  }
}
