// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor();
    int getColor(int index);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    boolean isVisible();
}
