/*
 * Declares a single boolean test on a CharSequence and two int arguments.
 */
package unnamed;

public interface CharSequenceMatcher {
  boolean matches(CharSequence paramCharSequence, int paramInt1, int paramInt2);
}
