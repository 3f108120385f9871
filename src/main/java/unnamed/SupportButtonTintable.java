/*
 * Lets a view's button tint list and mode be set; only the list can be read back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
