/*
 * Presents a Surface that already exists as a CameraX DeferrableSurface, with or without a size
 * and format. provideSurface returns that same stored surface wrapped by FutureUtils.immediate.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceImpl extends DeferrableSurface {

  private final Surface surface;

  public DeferrableSurfaceImpl(Surface surface, Size size, int format) {
    super(size, format);
    this.surface = surface;
  }

  public DeferrableSurfaceImpl(Surface surface) {
    super();
    this.surface = surface;
  }

  @Override
  public Subscriber<Surface> provideSurface() {
    return FutureUtils.immediate(surface);
  }
}
