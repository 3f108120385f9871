/*
 * Static helpers for arrays: one concatenates any number of object arrays, and two linear
 * membership tests cover int arrays and object arrays (the latter via EqualityUtils.areEqual),
 * both returning false for a null array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {
    /**
     * The result's runtime type comes from arrays[0] through Arrays.copyOf, so later arrays must
     * hold elements storable in it; a null inner array throws. Example: {a,b} and {c} give
     * totalLength 3, copyOf yields {a,b,null}, then c lands at position 2.
     */
    public static <T> T[] concatArrays(T[]... arrays) {
        if (arrays.length != 0) {
            int totalLength = 0;
            for (int i = 0; i < arrays.length; i++) {
                totalLength += arrays[i].length;
            }
            T[] result = (T[]) Arrays.copyOf(arrays[0], totalLength);
            int currentPosition = arrays[0].length;
            for (int arrayIndex = 1; arrayIndex < arrays.length; arrayIndex++) {
                T[] curArray = arrays[arrayIndex];
                int nextCurLength = curArray.length;
                System.arraycopy(curArray, 0, result, currentPosition, nextCurLength);
                currentPosition += nextCurLength;
            }
            return result;
        } else {
            // With no arguments, the varargs array's component type is T[], and its own component
            // type gives the element type of the empty result.
            return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
        }
    }

    public static boolean containsInt(int[] ints, int val) {
        if (ints == null) {
            return false;
        }
        for (int i : ints) {
            if (i == val) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean containsElement(T[] elementsToCheck, T checkedElement) {
        int length = elementsToCheck != null ? elementsToCheck.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (EqualityUtils.areEqual(elementsToCheck[i], checkedElement)) {
                if (i >= 0) {
                    return true;
                }
                break;
            } else {
                i++;
            }
        }
        return false;
    }
}
