// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f, gridLineWidth = 1f, granularity = 1f;
    private Float axisMinimum, axisMaximum;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean centerAxisLabels, forceLabels, drawLimitLinesBehindData;
    private int labelCount = 6;
    private float spaceMin, spaceMax;
    private DashPathEffect gridDashPathEffect;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    /**
     * Axis and grid widths are stored as given; MPAndroidChart converts them from dp to pixels.
     */
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public float getAxisLineWidth() { return axisLineWidth; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public void setGranularity(float g) { granularity = g; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public void addLimitLine(LimitLine l) { limitLines.add(l); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }
    /**
     * An unset limit reads as 0 here, while MPAndroidChart computes it from the data.
     */
    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
    /** Clamped to 2..25 as in MPAndroidChart. */
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(count, 25)); forceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); forceLabels = force; }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public void setSpaceMin(float space) { spaceMin = space; }
    public void setSpaceMax(float space) { spaceMax = space; }
    public float getSpaceMin() { return spaceMin; }
    public float getSpaceMax() { return spaceMax; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    /** Falls back to the plain number when no formatter is set. */
    public ValueFormatter getValueFormatter() { return valueFormatter == null ? new ValueFormatter() {} : valueFormatter; }
}
