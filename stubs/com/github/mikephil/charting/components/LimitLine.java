// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit) { this(limit, ""); }
    public LimitLine(float limit, String label) { this.limit = limit; this.label = label; }
    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given; MPAndroidChart clamps the width to 0.2 to 12 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
    private android.graphics.DashPathEffect dashPathEffect;
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new android.graphics.DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }
    public android.graphics.DashPathEffect getDashPathEffect() { return dashPathEffect; }
}
