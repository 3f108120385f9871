/*
 * Turns an i69 of Bitmap into an i69 of BitmapDrawable by handing the stored Resources and the
 * input to er5.e; the options argument is not used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapDrawableTranscoder implements u69<Bitmap, BitmapDrawable> {
  private final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    this.resources = ev7.d(resources);
  }

  @Nullable
  @Override
  public i69<BitmapDrawable> a(@NonNull i69<Bitmap> toTranscode, @NonNull k77 options) {
    return er5.e(resources, toTranscode);
  }
}
