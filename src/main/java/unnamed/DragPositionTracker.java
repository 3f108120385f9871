/*
 * Records the latest pointer position during a drag and its offset from a fixed start point; each
 * update shifts the old current position into previous and recomputes both deltas.
 */
package unnamed;

public final class DragPositionTracker {

  private final float startX;
  private final float startY;

  private float previousX;
  private float previousY;
  private float currentX;
  private float currentY;
  private float deltaX;
  private float deltaY;

  public DragPositionTracker(final float startX, final float startY) {
    this.startX = startX;
    this.startY = startY;
  }

  public void update(float eventX, float eventY) {
    previousX = currentX;
    previousY = currentY;
    currentX = eventX;
    currentY = eventY;
    // Deltas are start minus event, so moving right or down gives negative values: start 100 and
    // event 130 yield deltaX -30.
    deltaX = startX - eventX;
    deltaY = startY - eventY;
  }

  public float getCurrentX() {
    return currentX;
  }
  public float getCurrentY() {
    return currentY;
  }

  public float getDeltaX() {
    return deltaX;
  }

  public float getDeltaY() {
    return deltaY;
  }
}
