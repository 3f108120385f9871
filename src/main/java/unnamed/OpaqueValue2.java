/*
 * Stateless class whose equals and hashCode throw NullPointerException on every call.
 */
package unnamed;

public final class OpaqueValue2 {
  public OpaqueValue2() {
  }

  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
