// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Starts empty, so there is no circle colour until setCircleColor; MPAndroidChart starts with
     * one default colour.
     */
    private final List<Integer> circleColors = new ArrayList<>();
    private float lineWidth = 1f, circleRadius = 4f;
    private boolean drawCircles = true, drawFilled;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setCircleColor(int color) { circleColors.clear(); circleColors.add(color); }
    public List<Integer> getCircleColors() { return circleColors; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    private boolean drawCircleHole = true;
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
}
