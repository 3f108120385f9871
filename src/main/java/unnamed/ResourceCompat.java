/*
 * Static helpers that load resources: drawables through appcompat's ResourceManagerInternal, hence
 * the RestrictedAPI lint suppression, and color state lists through ContextCompat.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    public static Drawable getDrawable(Context context, int drawableId) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, drawableId);
    }

    public static ColorStateList getColorStateList(Context context, int colorId) {
        return androidx.core.content.ContextCompat.getColorStateList(context, colorId);
    }
}
