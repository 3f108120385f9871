/*
 * Adds line and fill settings to PointDataSet: fill colour, alpha, line width, a fill drawable and
 * a fill toggle. DrawableDataSet getters expose each of them.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BaseLineDataSet<T extends Entry> extends PointDataSet<T> implements DrawableDataSet<T> {

    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;

    /**
     * line width of the chart (min = 0.0, max = 10)
     */
    private float lineWidth = 2.5f;

    /**
     * the drawable used for filling
     */
    protected Drawable fillDrawable;
    /**
     * isDrawFilledEnabled reports false until this flag is changed.
     */
    private boolean drawFilled = false;

    public BaseLineDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /**
     * Sets the line width, limited to 0..10 and then converted with
     * {@link DisplayUtils#convertDpToPixel}.
     */
    public void setLineWidth(float width) {

        // Example: -3 becomes 0 and 12 becomes 10 before conversion; the stored value is in
        // pixels, not dp.
        if (width < 0.0f)
            width = 0.0f;
        if (width > 10.0f)
            width = 10.0f;

        lineWidth = DisplayUtils.convertDpToPixel(width);
    }
}
