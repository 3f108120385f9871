package unnamed;

import android.graphics.RectF;

/**
 * Strategy type that turns a rectangle into one float score.
 */
public interface RectScorer {
  /** Returns a score for the given rectangle. */
  float measure(RectF rect);
}
