/*
 * Wraps a view's context in a themed context when the view's attributes or default style name a
 * theme overlay, then layers any theme set on the view itself on top. wrapContext returns the
 * original context when no overlay is found, or when the context is already an
 * androidx.appcompat.view.a whose c() returns that same id, so the wrapping is not repeated.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeOverlays {
    /**
     * Order matters: resolveThemeOverlay reads index 0 as android:theme and index 1 as the app
     * theme attribute.
     */
    private static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            Attrs.appTheme,
    };
    private static final int[] styleAttrs = new int[] {
            Attrs.themeOverlay,
    };

    private static int resolveThemeOverlay(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        final int androidThemeId = a.getResourceId(0, 0);
        final int appThemeId = a.getResourceId(1, 0);
        a.recycle();

        // android:theme wins; the app attribute is used only when it is 0, and 0 comes back if
        // neither is set.
        return androidThemeId == 0 ? appThemeId : androidThemeId;
    }

    private static int resolveStyleOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        final int materialThemeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        return materialThemeOverlayId;
    }

    public static Context wrapContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        final int themeOverlayId = resolveStyleOverlay(context, attrs, defStyleAttr, defStyleRes);
        final boolean themeEnforcementEnabled = context instanceof androidx.appcompat.view.a
                && ((androidx.appcompat.view.a) context).c() == themeOverlayId;
        if (themeOverlayId != 0 && !themeEnforcementEnabled) {
            Context wrappedContext = new androidx.appcompat.view.a(context, themeOverlayId);

            final int androidThemeOverlayId = resolveThemeOverlay(context, attrs);
            if (androidThemeOverlayId != 0) {
                // Applied with force true, so the view's own theme replaces matching values from
                // the overlay.
                wrappedContext.getTheme().applyStyle(androidThemeOverlayId, true);
            }

            return wrappedContext;
        }

        return context;
    }
}
