/*
 * Scores a rectangle as a fixed ratio of its height, and two instances are equal when their ratios
 * are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link RectScorer} whose size is a fixed ratio of the bounds' height. */
public final class HeightRatioCornerSize implements RectScorer {
    private final float ratio;

    public HeightRatioCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float measure(RectF bounds) {
        // Width is ignored; a ratio of 0.5 and a height of 40 give 20.
        return ratio * bounds.height();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeightRatioCornerSize)) {
            return false;
        }
        HeightRatioCornerSize rectScorer = (HeightRatioCornerSize) o;
        return this.ratio == rectScorer.ratio;
    }

    @Override
    public int hashCode() {
        // Boxes the ratio into a one-element array, so equal ratios hash the same.
        return Arrays.hashCode(new Object[]{ratio});
    }
}
