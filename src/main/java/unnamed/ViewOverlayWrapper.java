/*
 * Adapts a View's overlay to DrawableOverlay, adding or removing drawables drawn over that view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayWrapper implements DrawableOverlay {

    private final ViewOverlay overlay;

    ViewOverlayWrapper(View view) {
        // The overlay is fetched once, at construction.
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
