/*
 * Helpers for null-tolerant equality and for hashing varargs.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectUtils2 extends ObjectsBase {
    public static boolean equal(Object a, Object b) {
        // True when both arguments are null or identical; a null first argument with a non-null
        // second gives false.
        return a == b || a != null && a.equals(b);
    }

    public static int hash(Object... objArr) {
        return Arrays.hashCode(objArr);
    }

}
