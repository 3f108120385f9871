/*
 * Adds to DataSet2 getters for line width, line and fill color, and an icon with its on/off
 * switch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface DrawableDataSet<T extends Entry> extends DataSet2<T> {
    float getLineWidth();

    int getColor();

    int getFillColor();

    boolean isDrawIconsEnabled();

    Drawable getIcon();
}
