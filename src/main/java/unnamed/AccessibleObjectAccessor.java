/*
 * Picks one reflection accessor when the class loads: PreJavaNineAccessor below Java major version
 * 9, JavaNineAccessor otherwise; getInstance returns that shared object.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectAccessor {
    private static final AccessibleObjectAccessor instance;

    public static AccessibleObjectAccessor getInstance() {
        return instance;
    }

    public abstract void makeAccessible(AccessibleObject object);

    static {
        instance = JavaVersionInfo.getMajorVersion() < 9 ? new PreJavaNineAccessor() : new JavaNineAccessor();
    }
}
