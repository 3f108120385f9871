/*
 * Converts dp to pixels with the display metrics of a Context's or given Resources; the int cast
 * truncates, so 2.75px becomes 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {

    public static int dpToPx(float dp, Context context) {
        return dpToPxWithResources(dp, context.getResources());
    }

    public static int dpToPxWithResources(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
