/*
 * Reads a text appearance style into fields once, then resolves a Typeface and applies font, size,
 * color, shadow and letter spacing to a TextPaint. getFont builds a face from the family name or
 * the generic family index. loadFont tries the font resource synchronously. fetchFontAsync falls
 * back to an asynchronous request when synchronous loading is not possible. typeface and
 * fontLoaded are mutable state shared by these methods and the asynchronous callback; once
 * fontLoaded is true, no further loading is attempted.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

public class TextAppearance {
    private static final String TAG = "TextAppearance";
    public final ColorStateList textColor;
    public float textSize;
    public final String fontFamily;
    public final int textStyle;
    /**
     * Defaults to 1. updateTypeface maps 1, 2 and 3 to sans serif, serif and monospace, and any
     * other value to Typeface.DEFAULT.
     */
    public final int fontFamilyIndex;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Zero when the family attribute names no resource. A zero value makes fetchFontAsync finish
     * without an asynchronous request.
     */
    private final int fontId;
    private boolean fontLoaded = false;
    private Typeface typeface;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, ResourceIds6.textAppearanceAttrs);
        this.textSize = a.getDimension(ResourceIds6.textAppearanceTextSize, 0f);
        this.textColor = StyledResources.getColorStateList(context, a, ResourceIds6.textAppearanceTextColor);
        StyledResources.getColorStateList(context, a, ResourceIds6.textAppearanceSecondaryColor);
        StyledResources.getColorStateList(context, a, ResourceIds6.textAppearanceTertiaryColor);
        this.textStyle = a.getInt(ResourceIds6.textAppearanceTextStyle, 0);
        this.fontFamilyIndex = a.getInt(ResourceIds6.textAppearanceTypeface, 1);
        // The returned index is used both for the font resource id and for the family name string.
        int fontFamilyId = StyledResources.getIndexWithValue(a, ResourceIds6.textAppearanceFontFamily, ResourceIds6.textAppearanceFontFamilyFallback);
        this.fontId = a.getResourceId(fontFamilyId, 0);
        this.fontFamily = a.getString(fontFamilyId);
        a.getBoolean(ResourceIds6.textAppearanceFlag, false);
        this.shadowColor = StyledResources.getColorStateList(context, a, ResourceIds6.textAppearanceShadowColor);
        this.shadowDx = a.getFloat(ResourceIds6.textAppearanceShadowDx, 0f);
        this.shadowDy = a.getFloat(ResourceIds6.textAppearanceShadowDy, 0f);
        this.shadowRadius = a.getFloat(ResourceIds6.textAppearanceShadowRadius, 0f);
        a.recycle();

        // Letter spacing is read through a separate attribute array, and only on API 21 and later.
        // Otherwise hasLetterSpacing stays false and applyTypeface never sets spacing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            TypedArray platformAttr = context.obtainStyledAttributes(id, ResourceIds6.letterSpacingAttrs);
            if (platformAttr.hasValue(ResourceIds6.letterSpacing)) {
                this.hasLetterSpacing = true;
                this.letterSpacing = platformAttr.getFloat(ResourceIds6.letterSpacing, 0);
            } else {
                this.hasLetterSpacing = false;
                this.letterSpacing = 0;
            }
            platformAttr.recycle();
        } else {
            this.hasLetterSpacing = false;
            this.letterSpacing = 0;
        }
    }

    /**
     * Fills typeface only while it is still null: first from the family name with textStyle, then
     * from the generic index. For example, no family name, index 3 and a bold textStyle give a
     * bold monospace face.
     */
    private void updateTypeface() {
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (fontFamilyIndex) {
                case 1: // sans
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2: // serif
                    typeface = Typeface.SERIF;
                    break;
                case 3: // monospace
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    private boolean canLoadFont(Context context) {
        // Returns true outright when synchronous loading is configured. Otherwise it returns true
        // only when fontId is nonzero and h.c returns non-null for it.
        if (FontLoadingConfig.shouldLoadFontSynchronously()) {
            return true;
        }

        int fontResourceId = fontId;
        return (fontResourceId != 0 ? androidx.core.content.res.h.c(context, fontResourceId) : null) != null;
    }

    public Typeface getFont() {
        updateTypeface();
        return typeface;
    }

    /**
     * The resource font is attempted once per instance. Whatever happens, updateTypeface supplies
     * a fallback if typeface is still null, and fontLoaded makes later calls reuse the result.
     */
    public Typeface loadFont(Context context) {
        if (fontLoaded) return typeface;

        if (!context.isRestricted()) {
            // Failures are swallowed and lead to the fallback face. UnsupportedOperationException
            // and Resources.NotFoundException are dropped silently; any other Exception is logged
            // at debug level. A restricted context skips this block entirely.
            try {
                typeface = androidx.core.content.res.h.h(context, fontId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }

        updateTypeface();

        fontLoaded = true;
        return typeface;
    }

    /**
     * A face, either loaded or fallback, is settled synchronously before any asynchronous work. If
     * the font is already loaded or there is no resource id, the callback fires at once with true.
     * Otherwise h.j is called with an inner callback.
     */
    public void fetchFontAsync(Context context, final FontCallback callback) {
        if (canLoadFont(context)) {
            loadFont(context);
        } else {
            updateTypeface();
        }

        final int fontResourceId = fontId;
        if (fontResourceId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            androidx.core.content.res.h.j(
                    context,
                    fontResourceId,
                    new androidx.core.content.res.h.f() {
                        @Override
                        public void h(int reason) {
                            fontLoaded = true;
                            callback.onFontRetrievalFailed(reason);
                        }

                        @Override
                        public void i(Typeface font) {
                            // Caches the delivered font restyled with textStyle, then reports it
                            // as not resolved synchronously.
                            typeface = Typeface.create(font, textStyle);
                            fontLoaded = true;
                            callback.onFontRetrieved(typeface, false /* fontResolvedSynchronously */);
                        }
                    },
                    null);
        } catch (Resources.NotFoundException e) {
            // A missing resource reports reason 1, and any other exception reports -3. Both set
            // fontLoaded, so later calls do not retry.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Applies the current face to the paint right away. When the fetched face arrives it is
     * applied again before being passed on. Failures are only forwarded, which leaves the earlier
     * face on the paint.
     */
    public void applyFontAsync(
            Context context, final TextPaint textPaint, final FontCallback callback) {
        applyTypeface(textPaint, getFont());

        fetchFontAsync(
                context,
                new FontCallback() {
                    @Override
                    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                        applyTypeface(textPaint, typeface);
                        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
                    }

                    @Override
                    public void onFontRetrievalFailed(int reason) {
                        callback.onFontRetrievalFailed(reason);
                    }
                });
    }

    /**
     * Applies the font first. Then the color is taken for the paint's drawableState (black when
     * textColor is null), followed by the shadow. A null shadowColor gives color 0, and the shadow
     * layer is set even when every value is 0.
     */
    public void applyToPaint(Context context, TextPaint textPaint, FontCallback callback) {
        applyFontToPaint(context, textPaint, callback);
        ColorStateList color = textColor;

        textPaint.setColor(
                color != null
                        ? color.getColorForState(textPaint.drawableState, color.getDefaultColor())
                        : Color.BLACK);

        float shadowRadius0 = shadowRadius;
        float shadowDx0 = shadowDx;
        float shadowDy0 = shadowDy;
        ColorStateList shadowColor0 = shadowColor;

        textPaint.setShadowLayer(
                shadowRadius0,
                shadowDx0,
                shadowDy0,
                shadowColor0 != null
                        ? shadowColor0.getColorForState(
                        textPaint.drawableState, shadowColor0.getDefaultColor())
                        : 0);
    }

    public void applyFontToPaint(Context context, TextPaint textPaint, FontCallback callback) {
        // On the synchronous path the callback is never invoked; only the asynchronous path uses
        // it.
        if (canLoadFont(context)) {
            applyTypeface(textPaint, loadFont(context));
        } else {
            applyFontAsync(context, textPaint, callback);
        }
    }

    public void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);

        // Synthesizes whatever style the face lacks. For example, textStyle BOLD_ITALIC (3) with a
        // bold face (1) leaves fakeStyle 2, so fake bold stays off and the skew is -0.25. Text
        // size is applied here too.
        int fakeStyle = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasLetterSpacing) {
                textPaint.setLetterSpacing(letterSpacing);
            }
        }
    }
}
