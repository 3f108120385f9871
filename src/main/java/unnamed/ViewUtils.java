/*
 * Static facade over view transforms, transition alpha, frame bounds and offsets that sends each
 * call to one ViewUtilsBase implementation, chosen once in the static initializer from the running
 * SDK level. createOverlay and createWindowId instead check the SDK level again on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

class ViewUtils {
    private static ViewUtilsBase IMPL;
    /**
     * Despite the name translationAlpha, get and set go through getTransitionAlpha and
     * setTransitionAlpha, so the value follows whichever IMPL was chosen.
     */
    static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewUtils.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            ViewUtils.setTransitionAlpha(view, alpha);
        }
    };

    static {
        // Thresholds are tested from newest to oldest and the first match wins. For example, SDK
        // 26 fails 29, passes 23 and gets ViewUtilsApi23; anything below 19 gets the plain base
        // class.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            IMPL = new ViewUtilsApi29();
        } else if (i >= 23) {
            IMPL = new ViewUtilsApi23();
        } else if (i >= 22) {
            IMPL = new LeftTopRightBottomSetter();
        } else if (i >= 21) {
            IMPL = new ViewUtilsApi21();
        } else if (i >= 19) {
            IMPL = new TransitionAlphaViewUtils();
        } else {
            IMPL = new ViewUtilsBase();
        }
        // The clip-bounds property is built but never stored.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return androidx.core.view.h.w(view);
            }

            @Override
            public void set(View view, Rect rect) {
                androidx.core.view.h.y0(view, rect);
            }
        };
    }

    static void removeTransform(View view) {
        IMPL.removeTransform(view);
    }

    static ViewOverlayImpl createOverlay(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new GhostViewApi18(view);
        }
        return ViewOverlayFallback.create(view);
    }

    static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    static WindowIdImpl createWindowId(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new WindowIdApi18(view);
        }
        // Below 18 the ID is built from the window token, which is null while the view is not
        // attached to a window.
        return new WindowIdApi14(view.getWindowToken());
    }

    static void restoreTransform(View view) {
        IMPL.restoreTransform(view);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    static void setLeftOffset(View view, int offset) {
        IMPL.setLeftOffset(view, offset);
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        IMPL.transformMatrixToGlobal(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }
}
