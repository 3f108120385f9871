/*
 * Paint subclass that clamps alpha to 0–255 and, below SDK level 30, writes it into the color's
 * top byte; it can set a PorterDuff transfer mode when constructed and discards text locale
 * changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {

  public CompatPaint() {
  }

  @Override
  public void setAlpha(int value) {
    // Below API 30 the alpha is applied through the color's alpha channel.
    if (Build.VERSION.SDK_INT < 30) {
      int color = getColor();
      value = MathUtils.clamp(value, 0, 255);
      // For example, alpha 300 clamps to 255 and color 0x80FF0000 becomes 0xFFFF0000, with the low
      // 24 RGB bits unchanged.
      setColor((value << 24) | (color & 0x00ffffff));
    } else {
      super.setAlpha(MathUtils.clamp(value, 0, 255));
    }
  }

  public CompatPaint(int flags) {
    super(flags);
  }

  public CompatPaint(PorterDuff.Mode porterDuffMode) {
    setXfermode(new PorterDuffXfermode(porterDuffMode));
  }

  public CompatPaint(int flags, PorterDuff.Mode porterDuffMode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(porterDuffMode));
  }

  @Override
  public void setTextLocales(LocaleList locales) {
    // Locale changes are ignored.
  }
}
