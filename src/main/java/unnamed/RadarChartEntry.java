/*
 * Describes a drawable radar data set of RadarEntry items, exposing position, colors, alpha,
 * radius and highlight state.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarChartEntry extends DrawableDataSet<RadarEntry> {
    float getValueX();
    
    float getValueY();
    
    int getHighlightColor();

    boolean isHighlighted();

    int getColor2();

    int getAlpha();

    float getRadius();
}
