/*
 * Text view that measures as a square using its larger side and shifts drawing by half the added
 * space, so the content sits centered.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

    private int horizontalOffset;
    private int verticalOffset;

    public SquareTextView(final Context context) {
        super(context);
        verticalOffset = 0;
        horizontalOffset = 0;
    }

    @Override
    public void draw(final Canvas canvas) {
        // Integer division applies: an offset of 121 shifts by 60 pixels.
        canvas.translate(this.horizontalOffset / 2, this.verticalOffset / 2);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
        final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        final int max = Math.max(width, height);
        // For example, 200 wide by 80 high gives a verticalOffset of 120 and a 200x200 size; equal
        // sides give both offsets 0.
        if (width > height) {
            this.verticalOffset = width - height;
            this.horizontalOffset = 0;
        } else {
            this.horizontalOffset = height - width;
            this.verticalOffset = 0;
        }
        // Measured dimensions must be set by the onMeasure function
        setMeasuredDimension(max, max);
    }
}
