/*
 * Adapts an i69 resource holding a Bitmap into one yielding BitmapDrawable objects. Each call to
 * get wraps the same bitmap in a new BitmapDrawable with the stored Resources, while getSize and b
 * pass straight to the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class er5 implements i69<BitmapDrawable>, xh4 {
  private final Resources resources;
  private final i69<Bitmap> bitmapResource;

  private er5(Resources resources,
      i69<Bitmap> bitmapResource) {
    this.resources = ev7.d(resources);
    this.bitmapResource = ev7.d(bitmapResource);
  }

  /**
   * Returns a new {@link er5} wrapping the given {@link Bitmap} resource, or
   * {@code null} if that resource is {@code null}.
   */
  public static i69<BitmapDrawable> create(Resources resources,
      i69<Bitmap> bitmapResource) {
    // A null bitmap resource gives null rather than an adapter.
    if (bitmapResource == null) {
      return null;
    }

    return new er5(resources, bitmapResource);
  }

  @Override
  public Class<BitmapDrawable> c() {
    return BitmapDrawable.class;
  }

  @Override
  public BitmapDrawable get() {
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }

  @Override
  public void a() {
    // The call is passed on only when the wrapped resource is also an xh4; otherwise a does
    // nothing.
    if (bitmapResource instanceof xh4) {
      ((xh4) bitmapResource).a();
    }
  }

  @Override
  public void b() {
    bitmapResource.b();
  }
}
