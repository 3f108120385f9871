/*
 * ActivityCallback whose onActivity ignores every activity passed in.
 */
package unnamed;

import android.app.Activity;

final class EmptyActivityCallback implements ActivityCallback {

    @Override
    public void onActivity(Activity activity) {
        // no-op
    }

}
