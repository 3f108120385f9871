/*
 * Accessor used below Java 9: grants access with a plain setAccessible(true) call.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

final class PreJavaNineAccessor extends AccessibleObjectAccessor {
    PreJavaNineAccessor() {
    }

    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
