// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public class RadarChart extends Chart<ChartData<?>> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    public RadarChart(Context context) { super(context); }
    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public RadarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getYAxis() { return yAxis; }
    /**
     * Stored as given and never drawn; MPAndroidChart converts the width from dp to pixels.
     */
    public void setWebLineWidth(float width) { webLineWidth = width; }
}
