/*
 * Turns a chart highlight into its entry: the data set is chosen by index and the entry by the x
 * value cast to int, so 2.7 gives index 2.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public class ChartEntryMapper extends EntryProvider<RadarChartEntry> {
    @Override
    public Entry toEntry(Highlight highlight) {
        return getEntry(highlight.getDataSetIndex()).entryAt((int) highlight.getXValue());
    }
}
