/*
 * Color filter that paints one color over drawn content with PorterDuff SRC_ATOP, keeping the
 * content's own alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {

  public SrcAtopColorFilter(int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }

}
