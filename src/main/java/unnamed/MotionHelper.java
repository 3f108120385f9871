/*
 * Reads onShow and onHide flags from layout attributes in l. setProgress stores a value and calls
 * updateViewProgress on each target view: either the first c views returned by k for the parent,
 * or every non-MotionHelper sibling when c is not positive. The drawing hooks, updateViewProgress
 * and every transition callback have empty bodies, and shouldAnimate returns false. Any visible
 * effect therefore comes from overriding them.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

/**
 * Helper that receives MotionLayout transition callbacks and applies a progress value
 * to its referenced views, or to all sibling views when it references none.
 */
public class MotionHelper extends androidx.constraintlayout.widget.a implements MotionLayout.k {

    private boolean mOnShow;
    private boolean mOnHide;
    private float progress;
    protected View[] mViews;

    public float getProgress() {
        return progress;
    }
    @Override
    protected void l(AttributeSet attrs) {
        super.l(attrs);
        // Without an attribute set, both flags keep their false defaults.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ConstraintStyleable.MotionHelper);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == ConstraintStyleable.MotionHelper_onShow) {
                    // The current value serves as the default, so an attribute that is absent
                    // leaves the flag unchanged.
                    mOnShow = a.getBoolean(attr, mOnShow);
                } else if (attr == ConstraintStyleable.MotionHelper_onHide) {
                    mOnHide = a.getBoolean(attr, mOnHide);
                }
            }
            // The TypedArray must be recycled once reading is done and must not be used after this
            // call.
            a.recycle();
        }
    }
    public void setProgress(float progress) {
        this.progress = progress;
        // When c is positive, mViews is refilled from k on every call and its first c entries
        // receive the progress, so k must return at least c views.
        if (this.c > 0 ) {
            // Requires the parent to be a ConstraintLayout; any other parent throws
            // ClassCastException here.
            mViews = k((ConstraintLayout)getParent());
            for (int i = 0; i < this.c; i++) {
                final View view = mViews[i];
                updateViewProgress(view, progress);
            }
        } else {
            // This branch needs only a ViewGroup parent and visits children in index order.
            final ViewGroup parent = (ViewGroup) getParent();
            final int N = parent.getChildCount();
            for (int i = 0; i < N; i++) {
                View child = parent.getChildAt(i);
                // Skips every MotionHelper child, including this one, so helpers never receive
                // progress from a sibling helper.
                if (child instanceof MotionHelper) {
                    continue;
                }
                updateViewProgress(child, progress);
            }
        }

    }


    public boolean isOnHide() {
        return mOnHide;
    }

    public boolean isOnShow() {
        return mOnShow;
    }

    public boolean shouldAnimate() {
        return false;
    }

    /**
     * Called once per target view by setProgress with the same progress value; it does nothing
     * unless overridden.
     */
    public void updateViewProgress(View view, float progress) {

    }

    public void onLayoutApplied(MotionLayout motionLayout) {

    }

    public void drawBeforeChildren(Canvas canvas) {

    }

    public void drawAfterChildren(Canvas canvas) {

    }

    public void updateMotionMap(MotionLayout motionLayout, HashMap<View, androidx.constraintlayout.motion.widget.j> viewMap) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

    }

    /**
     * The constructor is protected and takes no arguments, so only subclasses or classes in this
     * package can create an instance.
     */
    protected MotionHelper() {
        super(null);
    }
}
