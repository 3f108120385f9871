/*
 * Ignores its argument and always returns SharedValueOwner.DEFAULT_VALUE.
 */
package unnamed;

public final class SharedValueAccessor {

  public static SharedValue getDefault(SharedValueOwner app) {
    return SharedValueOwner.DEFAULT_VALUE;
  }
}
