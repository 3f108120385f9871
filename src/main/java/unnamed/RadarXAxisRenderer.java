/*
 * Draws the x-axis labels around a radar chart. Each label is placed at an angle set by its index,
 * the slice angle and the chart rotation, and at a radius just beyond the chart's range, measured
 * from the chart's centre offsets. Limit lines are not drawn.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

public class RadarXAxisRenderer extends XAxisRenderer {

    private com.github.mikephil.charting.charts.RadarChart radarChart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, com.github.mikephil.charting.charts.RadarChart radarChart) {
        super(viewPortHandler, xAxis, null);

        this.radarChart = radarChart;

    }

    @Override
    public void renderAxisLabels(Canvas c) {

        // Returns without drawing when either of the two axis checks fails.
        if (!mXAxis.f() || !mXAxis.C())
            return;

        final float labelRotationAngleDegrees = mXAxis.V();
        final CenterPoint drawLabelAnchor = CenterPoint.of(0.5f, 0.25f);

        mAxisLabelPaint.setTypeface(mXAxis.c());
        mAxisLabelPaint.setTextSize(mXAxis.b());
        mAxisLabelPaint.setColor(mXAxis.a());

        final float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        final float factor = radarChart.getFactor();

        final CenterPoint center = radarChart.getCenterOffsets();
        final CenterPoint pOut = CenterPoint.of(0.f, 0.f);
        for (int i = 0; i < radarChart.getData().l().y0(); i++) {

            String label = mXAxis.x().getFormattedValue(i, mXAxis);

            // Example: a slice angle of 72, a rotation of 270 and i = 2 give (144 + 270) % 360 =
            // 54 degrees.
            float angle = (sliceangle * i + radarChart.getRotationAngle()) % 360;

            // The radius is the chart's y range scaled to pixels by factor, plus half of mXAxis.L.
            ChartUtils.getPosition(center, radarChart.getYRange() * factor + mXAxis.L / 2, angle,
                    pOut);

            drawLabel(c, label, pOut.x, pOut.y - mXAxis.M / 2,
                    drawLabelAnchor, labelRotationAngleDegrees);
        }
        // The three points used by the loop are passed to CenterPoint.recycle only after every
        // label has been drawn.
        CenterPoint.recycle(center);
        CenterPoint.recycle(pOut);
        CenterPoint.recycle(drawLabelAnchor);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        /// this space intentionally left blank
    }
}
