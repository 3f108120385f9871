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
    /**
     * Stored but given no getter, so nothing here draws the hole in this colour, unlike
     * MPAndroidChart, whose renderer fills the hole with it.
     */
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
    private boolean drawRoundedSlices;
    private float[] drawAngles = new float[0];
    { mRenderer = new com.github.mikephil.charting.renderer.PieChartRenderer(this, mAnimator, mViewPortHandler); }
    public void setDrawRoundedSlices(boolean enabled) { drawRoundedSlices = enabled; }
    public boolean isDrawRoundedSlicesEnabled() { return drawRoundedSlices; }
    /** Sweep of each entry of the first data set: its share of the absolute total, out of 360 degrees. */
    public float[] getDrawAngles() { return drawAngles; }
    public float getRadius() { return Math.min(circleBox.width(), circleBox.height()) / 2f; }
    public com.github.mikephil.charting.utils.MPPointF getCenterCircleBox() {
        return com.github.mikephil.charting.utils.MPPointF.getInstance(circleBox.centerX(), circleBox.centerY());
    }

    @Override protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) return;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float size = Math.min(getWidth(), getHeight());
        // The circle box is the largest square centred in the view; MPAndroidChart shrinks it by
        // offsets and the selection shift.
        circleBox.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        com.github.mikephil.charting.data.PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        drawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < drawAngles.length && total > 0f; i++) drawAngles[i] = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
        mRenderer.drawData(canvas);
    }
    public boolean isRotationEnabled() { return rotationEnabled; }
    private boolean usePercentValues;
    private int transparentCircleAlpha = 100;
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    /**
     * Stored with no getter, so no drawing uses this alpha, unlike MPAndroidChart.
     */
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
}
