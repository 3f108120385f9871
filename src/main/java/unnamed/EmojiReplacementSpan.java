/*
 * Replacement span that sizes an emoji to the surrounding text. getSize reads the paint's font
 * metrics, derives a scale from the metadata, stores the scaled height and reports it as the span
 * width.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiReplacementSpan extends ReplacementSpan {
  private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  private final androidx.emoji2.text.g metadata;
  /**
   * Holds -1 until getSize has run at least once.
   */
  private short emojiHeight = -1;
  private float scale = 1.0f;

  EmojiReplacementSpan(final androidx.emoji2.text.g metadata) {
    // Null metadata is rejected here, so getSize can use it without checks.
    ArgChecks.requireNotNull(metadata, "metadata cannot be null");
    this.metadata = metadata;
  }

  public final androidx.emoji2.text.g getMetadata() {
    return this.metadata;
  }

  final int getHeight() {
    return this.emojiHeight;
  }

  @Override
  public int getSize(final Paint paint, @SuppressLint({"UnknownNullness"}) final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
    paint.getFontMetricsInt(this.fontMetrics);
    // Scale the emoji so that it fits the line height of the paint.
    this.scale = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f / this.metadata.e();
    this.metadata.e();
    // Example: ascent -30 and descent 10 give 40; if metadata.e() is 20 the scale is 2.0, and
    // metadata.i() of 18 gives a height of 36. The short cast drops any fraction.
    this.emojiHeight = (short)(this.metadata.i() * this.scale);
    // Copying the paint's metrics into fm leaves the line's ascent, descent, top and bottom
    // unchanged by the span.
    if (fm != null) {
      fm.ascent = this.fontMetrics.ascent;
      fm.descent = this.fontMetrics.descent;
      fm.top = this.fontMetrics.top;
      fm.bottom = this.fontMetrics.bottom;
    }
    return this.emojiHeight;
  }
}
