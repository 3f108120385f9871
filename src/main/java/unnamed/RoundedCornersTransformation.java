/*
 * Glide bitmap transformation that rounds corners with a fixed positive radius. Drawing is
 * delegated to TransformationUtils.roundedCorners, and cache identity is derived from the radius
 * alone.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class RoundedCornersTransformation extends SizedBitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(CacheKey.CHARSET);
    private final int radius;

    public RoundedCornersTransformation(int roundingRadius) {
        // A radius of zero or less is rejected here, before any field is set.
        ArgumentPreconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.radius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian radius bytes follow the id, so radius 8 appends 00 00 00 08 and
        // different radii give different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.radius).array());
    }

    @Override
    protected Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.roundedCorners(bitmapPool, bitmap, this.radius);
    }

    /**
     * equals and hashCode both depend only on radius, so equal instances share a hash.
     */
    public boolean equals(Object obj) {
        return (obj instanceof RoundedCornersTransformation) && this.radius == ((RoundedCornersTransformation) obj).radius;
    }

    public int hashCode() {
        return GlideUtil.hashCode(-569625254, GlideUtil.hashCode(this.radius));
    }
}
