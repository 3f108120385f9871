// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true, drawHole = true, drawCenterText = true, rotationEnabled = true;
    private CharSequence centerText = "";
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f;
    private int holeColor = 0xFFFFFFFF;
    private final RectF circleBox = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public RectF getCircleBox() { return circleBox; }
    private boolean drawSlicesUnderHole;
    public void setDrawSlicesUnderHole(boolean enable) { drawSlicesUnderHole = enable; }
    public boolean isDrawSlicesUnderHoleEnabled() { return drawSlicesUnderHole; }
    /** No value is ever highlighted in this replacement. */
    public boolean needsHighlight(int index) { return false; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    private boolean usePercentValues;
    private int transparentCircleAlpha = 100;
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
}
