/*
 * Holds a shared static map of animation entries keyed by string, which clearCache empties.
 */
package unnamed;

import java.util.Map;

public final class AnimationCache {

    private static final Map<String, Object> cache = new androidx.collection.ArrayMap<>();

    /**
     * Clear the animation cache.
     */
    public static void clearCache() {
        cache.clear();
    }

}
