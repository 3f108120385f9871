/*
 * equals and hashCode both throw NullPointerException on every call, whatever the argument.
 */
package unnamed;

public final class StubValue {
  @Override
  public final boolean equals(Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
