// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** Base chart view: holds data, description, legend and marker; draws a "no data" text when empty. */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); init(); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    protected void init() { setWillNotDraw(false); }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; notifyDataSetChanged(); invalidate(); }
    public void notifyDataSetChanged() {}
    public void clear() { mData = null; invalidate(); }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }
    public Description getDescription() { return description; }
    /**
     * The given description is ignored and the built-in one kept, unlike MPAndroidChart, where
     * this replaces the chart's description.
     */
    public void setDescription(Description d) {}
    public Legend getLegend() { return legend; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    private float dragDecelerationFrictionCoef = 0.9f;
    /** Kept within [0, 0.999] as in MPAndroidChart. */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f)); }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    /**
     * All animate methods do nothing here, so data shows at once; MPAndroidChart animates the
     * drawing over the given milliseconds.
     */
    public void animateX(int durationMillis) {}
    public void animateY(int durationMillis) {}
    public void animateXY(int durationMillisX, int durationMillisY) {}
    public void animateY(int durationMillis, com.github.mikephil.charting.animation.Easing.EasingFunction easing) {}
    protected com.github.mikephil.charting.renderer.DataRenderer mRenderer = new com.github.mikephil.charting.renderer.DataRenderer() {
        @Override public void initBuffers() {}
    };
    public com.github.mikephil.charting.renderer.DataRenderer getRenderer() { return mRenderer; }
    protected final com.github.mikephil.charting.animation.ChartAnimator mAnimator = new com.github.mikephil.charting.animation.ChartAnimator();
    protected final com.github.mikephil.charting.utils.ViewPortHandler mViewPortHandler = new com.github.mikephil.charting.utils.ViewPortHandler();
    public com.github.mikephil.charting.animation.ChartAnimator getAnimator() { return mAnimator; }
    public com.github.mikephil.charting.utils.ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setRenderer(com.github.mikephil.charting.renderer.DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override protected void onDraw(Canvas canvas) {
        if (mData == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }
}
