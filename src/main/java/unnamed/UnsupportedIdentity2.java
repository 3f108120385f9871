/*
 * Makes every equals or hashCode call throw a NullPointerException, because throw null throws one.
 */
package unnamed;

public final class UnsupportedIdentity2 {
  @Override
  public final boolean equals(Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
