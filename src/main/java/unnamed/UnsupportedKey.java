/*
 * Makes equals and hashCode fail: each throws NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedKey {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
