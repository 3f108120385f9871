// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.data;

/** A pie slice: its value is y, its label is shown next to it. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) { super(0f, value); }
    public PieEntry(float value, String label) { super(0f, value); this.label = label; }
    public PieEntry(float value, String label, Object data) { super(0f, value, data); this.label = label; }

    public float getValue() { return getY(); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
