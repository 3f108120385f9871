package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * Single shared instance; the private constructor prevents creating others.
     */
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();

    /**
     * Weak keys let drawables be garbage collected while still cached.
     */
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else if (alphaCache.containsKey(drawable)) {
            return alphaCache.get(drawable);
        } else {
            // On old devices, a drawable never set through this property reports full opacity,
            // 255.
            return 255;
        }
    }

    @Override
    public void set(Drawable drawable, Integer value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Cached only below API 19, where get cannot ask the drawable itself.
            alphaCache.put(drawable, value);
        }
        drawable.setAlpha(value);
    }
}
