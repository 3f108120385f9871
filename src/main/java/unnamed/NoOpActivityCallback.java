/*
 * Implements ActivityCallback with an onActivity that ignores the activity it receives.
 */
package unnamed;

import android.app.Activity;

final class NoOpActivityCallback implements ActivityCallback {
  @Override
  public void onActivity(Activity activity) {}
}
