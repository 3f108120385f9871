/*
 * Read-only accessors for a named value with a flag, score, time and long.
 */
package unnamed;

public interface ValueSource2 {
  boolean isEnabled();
  double getScore();
  long getTimeMillis();
  long getLongValue();
  String getName();
}
