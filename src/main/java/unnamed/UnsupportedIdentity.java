/*
 * Makes equals and hashCode unusable: each call throws a NullPointerException via throw null.
 */
package unnamed;

public final class UnsupportedIdentity {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
