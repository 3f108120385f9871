/*
 * Loads font files from the app's assets and caches them at two levels: raw typefaces by family,
 * and styled typefaces by family and style. getTypeface checks the styled cache first; on a miss
 * it loads the family from the fonts folder and derives a bold, italic or bold-italic variant from
 * the style string.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TypefaceProvider {

    /**
     * Reusable key object set before each lookup, so a lookup allocates no new pair.
     */
    private final Pair2<String> keyCache = new Pair2<>();
    private final Map<Pair2<String>, Typeface> typefaceCache = new HashMap<>();
    private final Map<String, Typeface> fontCache = new HashMap<>();
    private final AssetManager assets;
    private String fontExtension = ".ttf";

    /**
     * Assets come from the view's context; if callback is not a View, assets stays null and only a
     * warning is logged.
     */
    public TypefaceProvider(Drawable.Callback callback, TypefaceDelegate delegate) {
        AssetManager assets = null;
        if (callback instanceof View) {
            assets = ((View) callback).getContext().getAssets();
        } else {
            LottieLogger.warn("LottieDrawable must be inside of a view for images to work.");
        }

        this.assets = assets;
    }

    public Typeface getTypeface(String fontFamily, String style) {
        keyCache.set(fontFamily, style);
        Typeface typeface = typefaceCache.get(keyCache);
        if (typeface != null) {
            return typeface;
        }
        typeface = applyStyle(loadTypeface(fontFamily), style);
        typefaceCache.put(keyCache, typeface);
        return typeface;
    }

    public void setDelegate(TypefaceDelegate delegate) {
    }

    private Typeface loadTypeface(String fontFamily){
        // Returns a cached family first, so each font file is read from assets at most once per
        // provider.
        Typeface typeface = this.fontCache.get(fontFamily);
        if (typeface != null) return typeface;

        // Asset path
        String path = "fonts/" + fontFamily + fontExtension ;
        // For family "Sans" with the default extension, the path is fonts/Sans.ttf.
        typeface = Typeface.createFromAsset(assets, path);
        fontCache.put(fontFamily, typeface);
        return typeface;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        // Matching is by case-sensitive substring, so "Bold Italic" yields BOLD_ITALIC while
        // "bold" stays NORMAL.
        final boolean containsItalic = style.contains("Italic");
        final boolean containsBold = style.contains("Bold");
        int styleId = Typeface.NORMAL;
        if (containsItalic && containsBold) {
            styleId = Typeface.BOLD_ITALIC;
        } else if (containsItalic) {
            styleId = Typeface.ITALIC;
        } else if (containsBold) {
            styleId = Typeface.BOLD;
        }
        // Reuses the loaded typeface when it already has the needed style instead of deriving a
        // new one.
        return typeface.getStyle() == styleId ? typeface : Typeface.create(typeface, styleId);
    }
}
