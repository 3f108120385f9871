/*
 * Chooses a camera size and a framing rectangle by delegating to a replaceable ow7 selector, which
 * is p63 unless setSelector swaps it. findBestSize gives the selector preferredSize.b() when
 * reversed is true and the stored size otherwise, while getFramingRect always passes the stored
 * size unchanged. A null preferred size is passed on as null.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class CameraFramingHelper {
  private ow7 selector;
  private int orientation;
  private dz9 preferredSize;

  public CameraFramingHelper(int orientation, dz9 preferredSize) {
    this.selector = new p63();
    this.orientation = orientation;
    this.preferredSize = preferredSize;
  }

  public dz9 findBestSize(List<dz9> all, boolean reversed) {
    final dz9 preferredSize = getPreferredSize(reversed);
    return selector.b(all, preferredSize);
  }

  public dz9 getPreferredSize(boolean reversed) {
    if (this.preferredSize == null) {
      return null;
    }

    return reversed ? this.preferredSize.b() : this.preferredSize;
  }

  public int getOrientation() {
    return this.orientation;
  }

  public Rect getFramingRect(dz9 sizeOfPreviewInLandscape) {
    return selector.d(sizeOfPreviewInLandscape, preferredSize);
  }

  public void setSelector(ow7 selector) {
    this.selector = selector;
  }
}
