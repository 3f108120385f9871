// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices of a PieChart, one data set after the other; subclasses replace drawDataSet. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The canvas the slices go to; here the chart's own canvas of the current draw. */
    protected Canvas mBitmapCanvas;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override public void initBuffers() {}

    public Paint getPaintRender() { return mRenderPaint; }

    @Override public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        mBitmapCanvas = c;
        for (PieDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected float getSliceSpace(IPieDataSet dataSet) { return dataSet.getSliceSpace(); }

    /** Radius of the inner point of a slice whose sides are moved apart by the slice space. */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle, float arcStartPointX,
            float arcStartPointY, float startAngle, float sweepAngle) {
        float angleMiddle = startAngle + sweepAngle / 2f;
        float arcEndPointX = center.x + radius * (float) Math.cos((startAngle + sweepAngle) * Utils.FDEG2RAD);
        float arcEndPointY = center.y + radius * (float) Math.sin((startAngle + sweepAngle) * Utils.FDEG2RAD);
        float arcMidPointX = center.x + radius * (float) Math.cos(angleMiddle * Utils.FDEG2RAD);
        float arcMidPointY = center.y + radius * (float) Math.sin(angleMiddle * Utils.FDEG2RAD);
        double base = Math.hypot(arcEndPointX - arcStartPointX, arcEndPointY - arcStartPointY);
        float triangleHeight = (float) (base / 2.0 * Math.tan((180.0 - angle) / 2.0 * Utils.FDEG2RAD));
        return radius - triangleHeight - (float) Math.hypot(arcMidPointX - (arcEndPointX + arcStartPointX) / 2f,
                arcMidPointY - (arcEndPointY + arcStartPointY) / 2f);
    }

    /** Plain wedges from the chart's draw angles, starting at its rotation angle. */
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float[] drawAngles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < dataSet.getEntryCount() && i < drawAngles.length; i++) {
            if (Math.abs(dataSet.getEntryForIndex(i).getY()) > Utils.FLOAT_EPSILON) {
                mRenderPaint.setColor(dataSet.getColor(i));
                c.drawArc(box, angle, drawAngles[i] * mAnimator.getPhaseY(), true, mRenderPaint);
            }
            angle += drawAngles[i] * mAnimator.getPhaseX();
        }
    }
}
