/*
 * Center-crops bitmaps for Glide by delegating to TransformationUtils.centerCrop, and keys its
 * cache entries by a fixed byte string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A transformation that center-crops the image to the requested width and height.
 */
public class CenterCropTransformation extends SizedBitmapTransformation {
  /**
   * Computed once at class load. updateDigest feeds these bytes, so every instance yields the same
   * cache-key digest.
   */
  private static final byte[] ID_BYTES =
      ("com.bumptech.glide.load.resource.bitmap.CenterCrop")
          .getBytes(CacheKey.CHARSET);

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  protected Bitmap transformBitmap(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return com.bumptech.glide.load.resource.bitmap.TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  /**
   * Constant because equals treats every instance as equal, and equal objects must share a hash
   * code.
   */
  @Override
  public int hashCode() {
    return -599754482;
  }
}
