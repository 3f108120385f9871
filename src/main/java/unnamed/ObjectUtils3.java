/*
 * Null-tolerant equality: true for the same reference or both null, false if only first is null,
 * otherwise first.equals(second).
 */
package unnamed;

public final class ObjectUtils3
extends BaseObjectUtils {
    public static boolean equal(Object first, Object second) {
        if (first == second) return true;
        if (first == null) {
            return false;
        }
        if (first.equals(second)) return true;
        return false;
    }
}
