/*
 * Highlighter for pie charts that turns a slice index and touch position into a Highlight.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieHighlighter extends PieChartHighlighter<PieChart>
{

    public PieHighlighter(PieChart chart)
    {
        super(chart);
    }

    @Override
    protected Highlight buildHighlight(int index, float x, float y)
    {
        // create the highlight object
        PieDataSetModel dataSet = chart.getData().getDataSet();
        ChartEntry entry = dataSet.getEntryForIndex(index);
        // The data set index passed is always 0, matching the single data set read above; the
        // value is the entry's y.
        return new Highlight(index, entry.getY(), x, y, 0, dataSet.getAxisDependency());
    }
}
