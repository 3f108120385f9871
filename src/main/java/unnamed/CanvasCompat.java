/*
 * Opens an alpha layer over a rectangle, using the saveLayerAlpha overload that suits the API
 * level, and returns its save count.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
    public static int saveLayerAlphaCompat(final Canvas canvas, final float left, final float top, final float right, final float bottom, final int alpha) {
        int result;
        // The test is strictly greater than 21, so API 21 itself still uses the flagged call.
        if (Build.VERSION.SDK_INT > 21) {
            result = canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            result = canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
        return result;
    }
}
