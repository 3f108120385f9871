/*
 * Contract for drawing onto a Canvas with a matrix and an alpha, and for computing bounds into a
 * RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends Linkable {
    void drawContent(Canvas canvas, Matrix matrix, int alpha);

    void computeBounds(RectF rectF, Matrix matrix, boolean applyParents);
}
