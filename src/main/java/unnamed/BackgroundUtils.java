/*
 * Static helpers that pick a corner or edge shape treatment by mode and keep a view's material
 * shape background in step with its elevation; each view helper does nothing unless the background
 * is a MaterialShapeDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundUtils {

  /**
   * Mode 0 and any unknown mode, such as 7, both yield a SemicircleEdgeTreatment; only 1 gives a
   * CutCornerTreatment.
   */
  static CornerTreatment createStrategy(int mode) {
    switch (mode) {
      case 0:
        return new SemicircleEdgeTreatment();
      case 1:
        return new CutCornerTreatment();
      default:
        return createDefaultStrategy();
    }
  }

  static CornerTreatment createDefaultStrategy() {
    return new SemicircleEdgeTreatment();
  }

  static EdgeTreatment createLegacyStrategy() {
    return new EdgeTreatment();
  }

  public static void setCornerRadius(View v, float radius) {
    Drawable background = v.getBackground();
    if (background instanceof MaterialShapeDrawable) {
      ((MaterialShapeDrawable) background).setElevation(radius);
    }
  }

  public static void syncBackground(View v) {
    Drawable background = v.getBackground();
    if (background instanceof MaterialShapeDrawable) {
      syncBackgroundWith(v, (MaterialShapeDrawable) background);
    }
  }

  public static void syncBackgroundWith(View v, MaterialShapeDrawable backgroundDrawable) {
    // The parent elevation is looked up only when the overlay is enabled, since this method uses
    // it for nothing else.
    if (backgroundDrawable.isElevationOverlayEnabled()) {
      backgroundDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(v));
    }
  }
}
