// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData() { super(); }
    public LineData(LineDataSet... sets) { super(sets); }
    public LineData(List<LineDataSet> sets) { super(sets); }
}
