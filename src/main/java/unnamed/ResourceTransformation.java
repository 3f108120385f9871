package unnamed;

import android.content.Context;

/**
 * Transforms a resource for a given size.
 *
 * @param <T> The type of resource that will be transformed.
 */
public abstract interface ResourceTransformation<T> extends vi5 {
    /**
     * Returns the transformed resource.
     *
     * @param context   A context.
     * @param resource  The resource to transform.
     * @param outWidth  The requested width.
     * @param outHeight The requested height.
     */
    public abstract i69<T> transform(Context context, i69<T> resource, int outWidth, int outHeight);
}
