package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper.
 */
public final class MainHandler extends Handler {

  public MainHandler(Looper looper) {
    // Messages and runnables posted here run on the thread that owns the given looper.
    super(looper);
  }
}
