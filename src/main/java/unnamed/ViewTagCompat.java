/*
 * Stores a tag on a view under an integer key and returns the previous tag for that key, using the
 * view's own keyed tags on API 14 and later.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagCompat {
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> tagMaps = new SparseArray<>();

    public static <T> T setTag(View view, T tag, int key) {
        if (Build.VERSION.SDK_INT >= 14) {
            Object beforeValue = view.getTag(key);
            view.setTag(key, tag);
            return (T) beforeValue;
        }
        // Older platforms: keep tags in weak per-key maps instead of on the view.
        synchronized (tagMaps) {
            WeakHashMap<View, WeakReference<?>> tagMap = tagMaps.get(key);
            if (tagMap == null) {
                tagMap = new WeakHashMap<>();
                tagMaps.put(key, tagMap);
            }
            // A null tag removes the entry; either way the old reference comes back. Views are
            // weak keys and tags are held weakly, so a collected tag yields null here.
            WeakReference<?> ref = tag == null ? tagMap.remove(view) : tagMap.put(view, new WeakReference<>(tag));
            if (ref == null) {
                return null;
            }
            return (T) ref.get();
        }
    }
}
