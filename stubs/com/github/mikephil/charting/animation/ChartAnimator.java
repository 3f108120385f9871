// Small replacement for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls.
package com.github.mikephil.charting.animation;

/** Animation phases of a chart (0..1); this replacement does not animate, so both stay at 1 (fully drawn). */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(phase, 1f)); }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(phase, 1f)); }
}
