// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

/** Draws a chart's data; initBuffers prepares its buffers before drawing. */
public abstract class DataRenderer {
    public abstract void initBuffers();

    public void drawData(Canvas c) {}
}
