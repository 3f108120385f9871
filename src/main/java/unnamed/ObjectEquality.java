package unnamed;

public final class ObjectEquality extends EqualityBase {
  /** Returns {@code true} if the arguments are equal to each other. */
  public static boolean equalsNullSafe(Object first, Object second) {
    boolean result = false;
    // The same reference, including both null, is equal. A null first argument with a non-null
    // second is not.
    if (first != second) {
      if (first == null) {
        return result;
      }
      if (!first.equals(second)) {
        return false;
      }
    }
    return true;
  }
}
