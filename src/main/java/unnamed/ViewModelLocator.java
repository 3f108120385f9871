/*
 * Looks up a Quirk by exact class in one registry built at class load; returns null if none
 * matches.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class ViewModelLocator {

    private static final ObjectRegistry manager = new ObjectRegistry(CheckRegistry.createAllChecks());

    public static <T extends Quirk> T getViewModel(Class<T> cls) {
        return manager.findInstance(cls);
    }

}
