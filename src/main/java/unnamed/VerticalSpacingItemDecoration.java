/*
 * Adds spacing around each RecyclerView item, with its own top spacing for position 0 and its own
 * bottom spacing for the last position. It can also draw a divider drawable under every visible
 * child. Each constructor sets a different subset of fields, and unset fields stay 0 or null. The
 * one-argument form gives only bottom spacing, and the drawable form has no horizontal or
 * last-item spacing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpacing;
    private int topSpacing;
    private Drawable divider;
    private int horizontalSpacing;
    private int lastItemBottomSpacing;

    public VerticalSpacingItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * Dividers span the parent's width inside its padding and sit just below each child's bottom
     * margin, at the drawable's intrinsic height. A child bottom of 200 with margin 8 and height 2
     * gives a divider from 208 to 210.
     */
    private void drawDividers(Canvas canvas, RecyclerView parent,
                              RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public VerticalSpacingItemDecoration(int bottomSpacing, int topSpacing, int horizontalSpacing , int lastItemBottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
        this.lastItemBottomSpacing = lastItemBottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // The same horizontal spacing goes on both the left and right sides.
        outRect.right = outRect.left= horizontalSpacing;

        // Default bottom spacing, which is replaced below for the last position.
        outRect.bottom = bottomSpacing;

        // Top padding only on first item
        final int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition == 0) {
            outRect.top = topSpacing;
            // A single-item list meets both rules: position 0 gets the top spacing, and it is also
            // the last item, so lastItemBottomSpacing replaces the bottom.
            if (itemPosition == state.getItemCount() - 1) {
                outRect.bottom = lastItemBottomSpacing;
            }
        } else {
            // With 3 items, position 2 gets lastItemBottomSpacing while positions 0 and 1 keep
            // bottomSpacing.
            if (itemPosition == state.getItemCount() - 1) {
                outRect.bottom = lastItemBottomSpacing;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent,
                           RecyclerView.State state) {
        // With no divider, only the base class drawing runs.
        if (divider == null) {
            super.onDrawOver(canvas, parent, state);
            return;
        }
        drawDividers(canvas, parent, state);
    }

    public VerticalSpacingItemDecoration(int bottomSpacing, int topSpacing,
                                  Drawable divider) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
        this.divider = divider;
    }
}
