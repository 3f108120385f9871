/*
 * A Handler bound to the given Looper, with no custom message handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
