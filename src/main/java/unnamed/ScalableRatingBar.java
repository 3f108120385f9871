/*
 * RatingBar that sizes its width from a tile bitmap held by a RatingBarHelper. The constructor
 * creates the helper and has it read the XML attributes and style before any measuring happens.
 * onMeasure keeps the height from super, and once a bitmap exists it requests tile width times
 * star count. Example: a 24 px tile with 5 stars requests 120 px, which resolveSizeAndState then
 * fits to the parent's constraints.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class ScalableRatingBar extends RatingBar {
    private final RatingBarHelper helper;

    public ScalableRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, Attributes2.ratingBarStyle);
    }

    public ScalableRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        androidx.appcompat.widget.g0.a(this, getContext());
        RatingBarHelper ratingBarHelper = new RatingBarHelper(this);
        this.helper = ratingBarHelper;
        ratingBarHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.helper.getTileBitmap();
        if (bitmap != null) {
            // Width follows the tile bitmap repeated once per star.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
