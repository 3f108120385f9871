/*
 * Holder with no members besides a private constructor, so it cannot be instantiated elsewhere.
 */
package unnamed;

public final class Utils {

  private Utils() {}
}
