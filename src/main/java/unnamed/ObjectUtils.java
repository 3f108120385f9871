/*
 * Null-tolerant equality: identical references, including two nulls, are equal; otherwise
 * obj.equals(obj2) decides.
 */
package unnamed;

public final class ObjectUtils extends BaseObjectUtils {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
