/*
 * Turns a touch point on a pie-style chart into a highlight. The point is rejected when chart.z(x,
 * y) exceeds the chart radius; otherwise chart.A gives an angle, chart.B maps it to an index, and
 * the index is bounds-checked before the subclass builds the highlight.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public abstract class PieChartHighlighter<T extends com.github.mikephil.charting.charts.b> implements l64
{
    protected T chart;
    
    protected List<uy3> highlights = new ArrayList<uy3>();
    
    public PieChartHighlighter(final T t) {
        this.chart = t;
    }
    
    @Override
    public uy3 a(final float x, final float y) {
        if (this.chart.z(x, y) > this.chart.getRadius()) {
            return null;
        }
        float angle = this.chart.A(x, y);
        if (this.chart instanceof PieChart) {
            // For a PieChart the angle is divided by the animator's d() value before the index
            // lookup.
            angle /= this.chart.getAnimator().d();
        }
        final int index = this.chart.B(angle);
        // An index below zero, or at or past data.l().y0(), yields no highlight, so buildHighlight
        // only receives indices inside that range.
        if (index < 0 || index >= this.chart.getData().l().y0()) {
            return null;
        }
        return this.buildHighlight(index, x, y);
    }
    
    protected abstract uy3 buildHighlight(final int index, final float x, final float y);
}
