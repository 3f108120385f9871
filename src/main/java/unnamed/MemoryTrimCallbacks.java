/*
 * Implements activity and component callbacks with empty handler bodies; a low-memory event is
 * routed to onTrimMemory with level 20, the value of ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryTrimCallbacks implements ActivityCallback, ComponentCallbacks2 {
    
    @Override
    public final void onLowMemory() {
        onTrimMemory(20);
    }
    
    @Override
    public final void onActivityAttached(Activity activity) {
    }
    
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }
    
    @Override
    public final void onTrimMemory(int level) {
    }
}
