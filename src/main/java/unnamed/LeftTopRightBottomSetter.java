/*
 * Sets all four edges of a view in one call through View.setLeftTopRightBottom. After the first
 * NoSuchMethodError, a static flag shared by all instances turns every later call into a no-op.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

class LeftTopRightBottomSetter extends ViewUtilsBase {

    private static boolean sSetLeftTopRightBottomSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sSetLeftTopRightBottomSupported) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);

            } catch (NoSuchMethodError e) {
                sSetLeftTopRightBottomSupported = false;
            }
        }
    }
}
