/*
 * AppCompat radio button that can tint its button from theme colors. The constructors wrap the
 * context in a theme overlay, apply any explicit tint attribute and read the use-material-colors
 * flag. The flag takes effect when the view is attached or when setUseMaterialThemeColors is
 * called. The theme tint list is built on first use from the primary, control-activated and
 * surface colors and then cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MaterialRadioButton extends AppCompatRadioButton {

    private static final int DEFAULT_STYLE = Styles.radioButtonWidgetStyle;
    /**
     * One row per state combination, in order: enabled checked, enabled unchecked, disabled
     * checked, disabled unchecked. The colors array uses the same indexes.
     */
    private static final int[][] ENABLED_STATES =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    private ColorStateList themeColorStateList;

    private boolean useMaterialThemeColors;

    /**
     * Uses Attrs.radioButtonStyle as the default style attribute.
     */
    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.radioButtonStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only when the cache is empty, so later calls return the same ColorStateList.
        if (themeColorStateList == null) {
            int colorPrimary = d86.c(this, Attrs.colorPrimary);
            int colorControlActivated = d86.c(this, Attrs.colorControlActivated);
            int colorSurface = d86.c(this, Attrs.colorSurface);
            int[] colors = new int[ENABLED_STATES.length];
            // Each color combines the surface color with a theme color and a fraction: 1 for
            // enabled checked, 0.54 for enabled unchecked and 0.38 for both disabled states.
            colors[0] = d86.g(colorSurface, colorPrimary, 1f);
            colors[1] = d86.g(colorSurface, colorControlActivated, 0.54f);
            colors[2] = d86.g(colorSurface, colorControlActivated, 0.38f);
            colors[3] = d86.g(colorSurface, colorControlActivated, 0.38f);
            themeColorStateList = new ColorStateList(ENABLED_STATES, colors);
        }
        return themeColorStateList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, the theme tint is applied only when the flag is set and a.b(this) returns
        // null.
        if (useMaterialThemeColors && androidx.core.widget.a.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            // The flag is stored first; then the cached theme list is passed when it is true and
            // null when it is false.
            androidx.core.widget.a.c(this, getMaterialThemeColorsTintList());
        } else {
            androidx.core.widget.a.c(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(
                ThemeOverlays.wrapContext(context, attrs, defStyleAttr, DEFAULT_STYLE),
                attrs,
                defStyleAttr);
        // Taken from the view after super, so the attributes below are read through the
        // overlay-wrapped context rather than the one passed in.
        context = getContext();

        TypedArray attributes =
                ara.h(context, attrs, ResourceIds6.materialRadioButtonAttrs, defStyleAttr, DEFAULT_STYLE);

        // An explicit tint is applied only when the attribute is present.
        if (attributes.hasValue(ResourceIds6.materialRadioButtonTint)) {
            androidx.core.widget.a.c(this,
                    ResourceUtils.getColorStateList(context, attributes, ResourceIds6.materialRadioButtonTint));
        }
        // Only stored here, with false as the default; onAttachedToWindow is what applies the
        // theme colors.
        useMaterialThemeColors = attributes.getBoolean(ResourceIds6.materialRadioButtonUseMaterialThemeColors, false);
        // The TypedArray goes back to its pool and must not be read after this.
        attributes.recycle();
    }
}
