/*
 * Tracks accepted nested scroll axes separately for type 1 (non-touch) and every other type
 * (touch). getNestedScrollAxes returns the union of both. Stopping a type clears only that type's
 * axes, so stopping touch leaves non-touch axes reported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollHelper {

  private int touchAxes;
  private int nonTouchAxes;

  public NestedScrollHelper(ViewGroup child) {
  }

  public int getNestedScrollAxes() {
    return touchAxes | nonTouchAxes;
  }

  public void acceptNestedScroll(View target, View nestedScrollTarget, int axes) {
    setNestedScrollAxes(target, nestedScrollTarget, axes, 0);
  }

  public void setNestedScrollAxes(
      View target, View nestedScrollTarget, int axes, int type) {
    if (type == 1) {
      this.nonTouchAxes = axes;
    } else {
      this.touchAxes = axes;
    }
  }

  public void stopNestedScroll(View target) {
    stopNestedScrollType(target, 0);
  }

  public void stopNestedScrollType(View target, int type) {
    if (type == 1) {
      this.nonTouchAxes = 0;
    } else {
      this.touchAxes = 0;
    }
  }
}
