/*
 * Single-method contract for anything that reports whether it is checked.
 */
package unnamed;

public interface CheckedState {
  boolean isChecked();
}
