/*
 * Stores a ViewTreeOwner as a view tag; findOwner returns the first tag found on the view or its
 * ancestors, and returns null once a parent is no longer a View.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOwnerUtils {
    @Nullable
    public static ViewTreeOwner findOwner(@NonNull View view) {
        ViewTreeOwner owner = (ViewTreeOwner) view.getTag(ViewTreeTagIds.owner);
        if (owner != null) {
            return owner;
        }
        ViewParent parent = view.getParent();
        while (owner == null && (parent instanceof View)) {
            View parentView = (View) parent;
            owner = (ViewTreeOwner) parentView.getTag(ViewTreeTagIds.owner);
            parent = parentView.getParent();
        }
        return owner;
    }

    public static void setOwner(@NonNull View view, @Nullable ViewTreeOwner lifecycleOwner) {
        // Passing null clears this view's tag, so lookups fall through to its ancestors.
        view.setTag(ViewTreeTagIds.owner, lifecycleOwner);
    }
}
