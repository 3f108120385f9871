package unnamed;

import android.view.View;

/**
 * This interface provides the root view
 */
public interface RootViewProvider {
    /**
     * Returns the view that callers treat as the root.
     */
    View getRootView();
}
