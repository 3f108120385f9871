/*
 * Read-only settings a pie data set of PieEntry values exposes: where x and y value labels sit,
 * how value lines are drawn, and slice spacing, selection shift, highlighting and text size.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
  PieDataSet.ValuePosition getXValuePosition();

  PieDataSet.ValuePosition getYValuePosition();

  boolean isUsingSliceColorAsValueLine();

  int getValueLineColor();

  boolean isValueLineVariableLength();

  float getValueLinePart1OffsetPercentage();

  float getValueLinePart1Length();

  float getValueLinePart2Length();

  float getSliceSpace();

  float getSelectionShift();

  boolean isHighlightEnabled();

  float getValueTextSize();
}
