package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObjectRegistry {

    private final List<CameraQuirkProvider> instances;

    public ObjectRegistry(List<CameraQuirkProvider> instances) {
        // The list is copied, so later changes to the caller's list do not affect lookups.
        this.instances = new ArrayList<>(instances);
    }

    public boolean containsInstanceOf(Class<? extends CameraQuirkProvider> classObject) {
        for (CameraQuirkProvider instance : instances) {
            if (classObject.isAssignableFrom(instance.getClass())) {
                return true;
            }
        }

        return false;
    }

    public <T extends CameraQuirkProvider> T findInstance(Class<T> classObject) {
        for (CameraQuirkProvider instance : instances) {
            // Matches the exact class only, unlike containsInstanceOf, which accepts subclasses;
            // returns null when nothing matches.
            if (instance.getClass() == classObject) {
                return (T) instance;
            }
        }

        return null;
    }
}
