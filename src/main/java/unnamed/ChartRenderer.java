/*
 * Abstract base for chart renderers: it keeps the chart context and three shared paints, and
 * leaves buffer setup and the draw passes for data, extras, highlights and value labels to
 * subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer extends BaseRenderer {
    protected ChartContext chart;
    protected Paint fillPaint;
    protected Paint strokePaint;
    protected Paint textPaint;

    public abstract void drawData(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] highlightArr);

    public abstract void drawValues(Canvas canvas);

    public abstract void initBuffers();

    public ChartRenderer(ChartContext chart, EncodingType viewPortHandler) {
        super(viewPortHandler);
        this.chart = chart;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used here for the fill, text and stroke paints.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        new Paint(4);
        Paint paint2 = new Paint(1);
        this.textPaint = paint2;
        paint2.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Default label size is 9 dp converted to pixels; applyValueTextStyle replaces it per data
        // set.
        this.textPaint.setTextSize(UnitUtils.dpToPx(9.0f));
        Paint paint3 = new Paint(1);
        this.strokePaint = paint3;
        paint3.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0f);
        this.strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    protected void applyValueTextStyle(IDataSet dataSet) {
        // textPaint is shared, so later text draws keep this data set's typeface and size until
        // the next call.
        this.textPaint.setTypeface(dataSet.getValueTypeface());
        this.textPaint.setTextSize(dataSet.getValueTextSize());
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    protected boolean isInBoundsX(ChartDataProvider dataProvider) {
        // True when the entry count is below maxVisibleCount times the current X scale; a limit of
        // 100 at scale 2 allows up to 199 entries.
        return dataProvider.getData().getEntryCount() < dataProvider.getMaxVisibleCount() * this.layoutIds.getScaleX();
    }
}
