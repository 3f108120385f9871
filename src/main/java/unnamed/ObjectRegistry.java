/*
 * Holds a fixed list of Quirk objects and answers lookups by type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.impl.Quirk;

public class ObjectRegistry {

    private final List<Quirk> instances;

    public ObjectRegistry(List<Quirk> instances) {
        // Copied, so later changes to the caller's list are not seen here.
        this.instances = new ArrayList<>(instances);
    }

    public boolean containsInstanceOf(Class<? extends Quirk> classObject) {
        for (Quirk instance : instances) {
            // Matches subclasses too, while findInstance needs the exact class, so this can return
            // true while findInstance returns null.
            if (classObject.isAssignableFrom(instance.getClass())) {
                return true;
            }
        }

        return false;
    }

    public <T extends Quirk> T findInstance(Class<T> classObject) {
        for (Quirk instance : instances) {
            if (instance.getClass() == classObject) {
                return (T) instance;
            }
        }

        return null;
    }
}
