// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace, selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE, yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    @Override public float getSliceSpace() { return sliceSpace; }
    /**
     * Clamped to 0 to 20 as in MPAndroidChart, but not converted from dp to pixels.
     */
    public void setSliceSpace(float space) { sliceSpace = Math.max(0f, Math.min(space, 20f)); }
    @Override public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float shift) { selectionShift = shift; }
    @Override public ValuePosition getXValuePosition() { return xValuePosition; }
    public void setXValuePosition(ValuePosition p) { xValuePosition = p; }
    @Override public ValuePosition getYValuePosition() { return yValuePosition; }
    public void setYValuePosition(ValuePosition p) { yValuePosition = p; }
    /**
     * Value-line settings are MPAndroidChart's defaults, fixed here with no setters.
     */
    @Override public boolean isUsingSliceColorAsValueLine() { return false; }
    @Override public int getValueLineColor() { return Color.BLACK; }
    @Override public boolean isValueLineVariableLength() { return true; }
    @Override public float getValueLinePart1OffsetPercentage() { return 75f; }
    @Override public float getValueLinePart1Length() { return 0.3f; }
    @Override public float getValueLinePart2Length() { return 0.4f; }
}
