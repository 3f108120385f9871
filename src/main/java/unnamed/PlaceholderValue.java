/*
 * equals and hashCode both throw NullPointerException, because throwing null raises one.
 */
package unnamed;

public final class PlaceholderValue {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
