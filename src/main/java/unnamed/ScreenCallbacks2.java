/*
 * Callback contract to select a page by index and to restore state from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ScreenCallbacks2 {
    void selectPage(int page);

    void restoreState(Bundle savedState);
}
