/*
 * Base for Glide bitmap transformations: a rejects invalid sizes with IllegalArgumentException and
 * replaces Integer.MIN_VALUE (Target.SIZE_ORIGINAL) in either dimension with the bitmap's own
 * size, e.g. width MIN_VALUE on a 200x100 bitmap becomes 200, then hands the bitmap and pool to
 * transformBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class SizedBitmapTransformation implements fva<Bitmap> {
    @Override
    public final i69<Bitmap> a(Context context, i69<Bitmap> resource, int width, int height) {
        if (GlideUtil.isValidDimensions(width, height)) {
            kg0 bitmapPool = com.bumptech.glide.a.c(context).f();
            Bitmap bitmap = resource.get();
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, width, height);
            // If the subclass returns the same bitmap, the original resource is kept; otherwise
            // the new bitmap is wrapped through mg0.e with the pool.
            return bitmap.equals(transformBitmap) ? resource : mg0.e(transformBitmap, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    protected abstract Bitmap transformBitmap(kg0 bitmapPool, Bitmap bitmap, int width, int height);
}
