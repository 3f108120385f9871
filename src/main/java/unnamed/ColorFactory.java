/*
 * Wraps a single color int either as a ColorStateList that reports that color in every state, or
 * as a ColorDrawable filled with it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class ColorFactory {

    public static ColorStateList createColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    public static ColorDrawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }
}
