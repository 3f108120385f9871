/*
 * SeekBar that hands attribute parsing, drawable state updates and extra drawing to a gr helper
 * created in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.g0;

public class TintSeekBar extends SeekBar {

  private final gr helper;

  public TintSeekBar(Context context, AttributeSet attrs) {
    // The two-argument constructor uses y68.M as the default style attribute.
    this(context, attrs, y68.M);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();

    helper.h();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();

    helper.i();
  }

  @Override
  synchronized protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Helper drawing runs after the SeekBar's own drawing, so it appears on top.
    helper.g(canvas);
  }

  public TintSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    g0.a(this, getContext());

    helper = new gr(this);
    helper.c(attrs, defStyleAttr);
  }
}
