/*
 * Animator evaluator that blends two 3x3 matrices element by element. It reuses one output Matrix
 * and two scratch arrays, so each call overwrites the matrix returned by the previous call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];
  private final Matrix matrix = new Matrix();

  @Override
  public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
    // Fill float arrays with matrix elements
    startValue.getValues(startValues);
    endValue.getValues(endValues);
    // Linear interpolation
    for (int i = 0; i < 9; i++) {
      // endValues doubles as the output. For example, start 1 and end 3 at fraction 0.25 give 1 +
      // 0.25 × 2 = 1.5.
      endValues[i] = startValues[i] + (fraction * (endValues[i] - startValues[i]));
    }
    // Set matrix values from interpolation output
    matrix.setValues(endValues);

    return matrix;
  }
}
