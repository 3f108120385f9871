/*
 * A chart marker built from a layout resource. It is measured at its natural size, then drawn onto
 * the chart's canvas at a touched point, moved by a configurable offset. That offset is adjusted
 * on each draw so the marker stays inside the chart, using a reused point buffer and a weakly held
 * chart for the chart's size.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {
    private MPPointF offset;
    /**
     * Reused for every result of getOffsetForDrawingAtPoint, so a returned point is overwritten by
     * the next call.
     */
    private MPPointF offsetBuffer;
    private WeakReference<Chart<?>> chartViewRef;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        offset = new MPPointF();
        offsetBuffer = new MPPointF();
        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        // With this view as root, the layout is attached and inflate returns this view. The marker
        // itself therefore gets wrap-content params and is measured unconstrained, which gives it
        // a width and height before its first draw.
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflated.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Re-measuring at natural size keeps the width and height used for clamping in step with
        // changed content.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    // Keeps the marker inside the chart bounds.
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        offsetBuffer.x = offset.x;
        offsetBuffer.y = offset.y;

        Chart<?> chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // The left edge is checked first: posX 10 with offset.x -30 gives -20, so x becomes -10
        // and the marker starts at 0. On the right, with chart width 500, posX 480, width 60 and
        // offset 0, the sum 540 exceeds 500, so x becomes -40. Without a chart, only the left edge
        // is checked.
        if (posX + offsetBuffer.x < 0) {
            offsetBuffer.x = -posX;
        } else if (chart != null && posX + width + offsetBuffer.x > chart.getWidth()) {
            offsetBuffer.x = chart.getWidth() - posX - width;
        }

        if (posY + offsetBuffer.y < 0) {
            offsetBuffer.y = -posY;
        } else if (chart != null && posY + height + offsetBuffer.y > chart.getHeight()) {
            offsetBuffer.y = chart.getHeight() - posY - height;
        }

        return offsetBuffer;
    }

    public MPPointF getOffset() {
        return offset;
    }

    public void setOffset(MPPointF offset) {
        this.offset = offset;
        // A null offset is replaced by a fresh MPPointF, so getOffset never returns null.
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }

    public void setChartView(Chart<?> chart) {
        this.chartViewRef = new WeakReference<>(chart);
    }

    public Chart<?> getChartView() {
        return chartViewRef == null ? null : chartViewRef.get();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF point = getOffsetForDrawingAtPoint(posX, posY);

        // Saving and restoring around the translation leaves the chart's canvas as it was for
        // later drawing.
        int saveId = canvas.save();
        canvas.translate(posX + point.x, posY + point.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
