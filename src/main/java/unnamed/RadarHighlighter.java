/*
 * Picks the radar chart entry that a touch selects. For a given x index, getVisiblePoints computes
 * one screen point per data set along that spoke. buildHighlight then returns the entry whose y
 * value is closest to the chart.z result divided by the chart factor. Both methods share the
 * inherited highlights list, which is refilled on each lookup.
 */
package unnamed;

import com.github.mikephil.charting.charts.c;

import java.util.List;

/**
 * Defines how the Radar Chart values are highlighted
 */
public class RadarHighlighter extends PieChartHighlighter<c> {

    public RadarHighlighter(c chart) {
        super(chart);
    }

    @Override
    protected Highlight buildHighlight(int index, float x, float y) {
        List<Highlight> highlights = getVisiblePoints(index);
        // getVisiblePoints multiplies values by the factor, and here the factor is divided out.
        // With factor 2 and a chart.z result of 50, entries with y 20 and 28 differ by 5 and 3, so
        // the second one wins.
        final float distanceToCenter = chart.z(x, y) / chart.getFactor();
        Highlight closest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            final Highlight ry = highlights.get(i);
            final float cdistance = Math.abs(ry.getY() - distanceToCenter);
            // Strict less-than keeps the earliest data set on ties. With no data sets, closest
            // stays null and null is returned.
            if (cdistance < distance) {
                closest = ry;
                distance = cdistance;
            }
        }
        return closest;
    }

    protected List<Highlight> getVisiblePoints(int targetXIndex) {
        // Cleared on every call, so a list returned earlier is overwritten by the next call.
        highlights.clear();

        float phaseX = chart.getAnimator().c();
        float phaseY = chart.getAnimator().d();
        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();
        // One CenterPoint is reused for all data sets; its float x and y are copied into each
        // Highlight before the next iteration overwrites them.
        CenterPoint pOut = CenterPoint.getInstance(0, 0);
        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
            IDataSet dataSet = ((ChartEntryMapper) chart.getData()).getDataSetByIndex(i);

            DataEntry e = dataSet.getEntryForIndex(targetXIndex);

            // The radius comes from y measured above the chart's minimum, scaled by factor and
            // phaseY. The angle is index × sliceAngle × phaseX plus rotation. For example, index
            // 2, slice 72, phaseX 1 and rotation 270 give 414 degrees.
            float y = (e.getY() - chart.getYChartMin());
            ChartUtils.getPosition(
                    chart.getCenterOffsets(),
                    y * factor * phaseY,
                    targetXIndex * sliceangle * phaseX + chart.getRotationAngle(),
                    pOut);
            highlights.add(new Highlight(
                    targetXIndex, e.getY(), pOut.x, pOut.y,
                    i, dataSet.getAxisDependency()));
        }
        return highlights;
    }
}
